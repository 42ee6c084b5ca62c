package com.zalrodex.android.activities;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.interfaces.Interface_Result;
import com.zalrodex.android.models.Shop;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Nfc;
import com.zalrodex.android.utils.Utils_Requests;
import com.zalrodex.android.utils.Utils_Toolbar;

/**
 * Registers a card as one of the open shop's loyalty cards: the card held to the phone while this
 * screen is open gives its serial, and the write button adds it to the shop's cards.
 */
public class Act_Child_Nfc_write extends Act_Child {

    private NfcAdapter nfc_adapter;
    private PendingIntent nfc_intent;
    // The screen starts with no extras, so the shop is the one the app has open.
    private Shop shop;
    private String serial;

    private TextView tv_debug;
    private Button b_nfc_write;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so the base class finds the toolbar.
        setContentView(R.layout.act_child_nfc_write);
        super.onCreate(savedInstanceState);

        Utils_Toolbar.setStatusBarSpacer(this, findViewById(R.id.statusBarSpacer)); //add status bar spacer
        tv_debug = findViewById(R.id.tv_debug);
        b_nfc_write = findViewById(R.id.b_nfc_write);

        shop = AppController.app_get_shop();
        if (shop == null) {
            tv_debug.setText(Utils.get_string(get_my_resources(), R.string.nfc_write_no_shop));
        } else {
            set_toolbar_title(shop.get_name());
        }
        // Enabled once a card has been read.
        b_nfc_write.setEnabled(false);
        b_nfc_write.setOnClickListener(v -> write_card());

        nfc_adapter = NfcAdapter.getDefaultAdapter(this);
        // The same pending intent is handed to foreground dispatch on every resume.
        nfc_intent = Utils_Nfc.dispatch_intent(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dispatch is on only while the screen is resumed and is turned off in onPause. A device
        // with no NFC adapter gets null and skips both.
        if (nfc_adapter != null) nfc_adapter.enableForegroundDispatch(this, nfc_intent, null, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfc_adapter != null) nfc_adapter.disableForegroundDispatch(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // An intent without a tag is ignored, and the last serial read stays in place.
        if (tag == null) return;

        serial = Utils_Nfc.bytes2Hex(tag.getId());
        tv_debug.setText(serial);
        // With no open shop there is nowhere to add the card, so the button stays off.
        b_nfc_write.setEnabled(shop != null);
    }

    private void write_card() {
        // Turned off until the request fails, so one tap sends one request. After a success it
        // stays off until another card is read.
        b_nfc_write.setEnabled(false);
        // Kept apart from the field, so a card read while the request runs does not change what
        // the callbacks report.
        String card = serial;
        Utils_Requests.volley_request_shop_card_add(shop.get_post_id(), card, new Interface_Result() {
            @Override
            public void onResult(boolean result) {
                tv_debug.setText(String.format(Utils.get_string(get_my_resources(), R.string.nfc_write_added), card, shop.get_name()));
            }

            @Override
            public void onError(String error) {
                tv_debug.setText(card.concat("\n").concat(error));
                b_nfc_write.setEnabled(true);
            }
        });
    }
}
