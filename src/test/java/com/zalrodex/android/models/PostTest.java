/*
 * Builds a news post from JSON, sends it through a parcel round trip with its CREATOR, and checks
 * that the copy still formats its ISO date as a two-digit day, short month and year.
 */
package com.zalrodex.android.models;

import static org.junit.Assert.assertEquals;

import com.zalrodex.android.TestHost;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A news post passed to another screen as a parcel. */
@RunWith(RobolectricTestRunner.class)
public class PostTest {

    @Test
    public void a_parcelled_post_shows_its_date() throws JSONException {
        Post post = new Post(new JSONObject("{id: 7, status: 'publish', date: '2024-03-05T10:30:00'}"));
        Post copy = TestHost.parcelled(post, Post.CREATOR);

        // Here the day keeps its leading zero.
        assertEquals("05 Mar 2024", copy.get_date_str());
    }
}
