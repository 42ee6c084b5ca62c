// Replaces the Ionicons typeface of the iconics library: the icons this app names, drawn from
// assets/fonts/ionicons.ttf, a cut of DejaVu Sans holding one fitting glyph per icon.
package com.mikepenz.ionicons_typeface_library;

import android.content.Context;
import android.graphics.Typeface;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class Ionicons implements ITypeface {
    private static final String TTF_FILE = "fonts/ionicons.ttf";
    private static final Ionicons INSTANCE = new Ionicons();
    private static Typeface typeface = null;

    @Override
    public IIcon getIcon(String key) {
        return Icon.valueOf(key);
    }

    @Override
    public HashMap<String, Character> getCharacters() {
        HashMap<String, Character> chars = new HashMap<>();
        for (Icon icon : Icon.values()) chars.put(icon.name(), icon.character);
        return chars;
    }

    @Override
    public String getMappingPrefix() {
        return "ion";
    }

    @Override
    public String getFontName() {
        return "Ionicons";
    }

    @Override
    public String getVersion() {
        return "1";
    }

    @Override
    public int getIconCount() {
        return Icon.values().length;
    }

    @Override
    public Collection<String> getIcons() {
        Collection<String> icons = new ArrayList<>();
        for (Icon icon : Icon.values()) icons.add(icon.name());
        return icons;
    }

    @Override
    public String getAuthor() {
        return "DejaVu fonts";
    }

    @Override
    public String getUrl() {
        // Empty, unlike the library, which gives the font's site.
        return "";
    }

    @Override
    public String getDescription() {
        return "Glyphs of DejaVu Sans standing in for the icons this app names.";
    }

    @Override
    public String getLicense() {
        return "Bitstream Vera and DejaVu font licence";
    }

    @Override
    public String getLicenseUrl() {
        return "";
    }

    @Override
    public Typeface getTypeface(Context context) {
        if (typeface == null) typeface = Typeface.createFromAsset(context.getAssets(), TTF_FILE);
        return typeface;
    }

    /**
     * Holds only the icons this app names, not the library's full set, so getIcon with any other
     * key throws from valueOf.
     */
    public enum Icon implements IIcon {
        ion_alert('\u26a0'),                          // warning sign
        ion_android_cancel('\u2297'),                 // circled times
        ion_android_checkbox_outline('\u2611'),       // ballot box with check
        ion_android_checkbox_outline_blank('\u2610'), // ballot box
        ion_android_pin('\u26b2'),                    // circle on a stem, a map pin
        ion_android_radio_button_off('\u25cb'),       // white circle
        ion_android_radio_button_on('\u25c9'),        // fisheye
        ion_android_walk('\u219d'),                   // wave arrow, a way walked
        ion_android_wifi('\u25e0'),                   // upper half circle, a signal arc
        ion_at('@'),
        ion_bug('\u2699'),                            // gear, for the debugging tools
        ion_code('\u2328'),                           // keyboard
        ion_flag('\u2691'),                           // black flag
        ion_information_circled('\u2139'),            // information source
        ion_ios_arrow_down('\u2304'),                 // down arrowhead
        ion_ios_arrow_up('\u2303'),                   // up arrowhead
        ion_ios_book('\u25a4'),                       // square with lines, a page
        ion_ios_close('\u2716'),                      // heavy multiplication x
        ion_ios_close_outline('\u2715'),              // multiplication x
        ion_ios_minus('\u25ac'),                      // black rectangle, a heavy minus
        ion_ios_minus_outline('\u2296'),              // circled minus
        ion_ios_person('\u265f'),                     // pawn, a person's outline
        ion_ios_plus('\u271a'),                       // heavy greek cross
        ion_ios_plus_outline('\u2295');               // circled plus

        final char character;

        Icon(char character) {
            this.character = character;
        }

        @Override
        public String getFormattedName() {
            return "{" + name() + "}";
        }

        @Override
        public String getName() {
            return name();
        }

        @Override
        public char getCharacter() {
            return character;
        }

        @Override
        public ITypeface getTypeface() {
            return INSTANCE;
        }
    }
}
