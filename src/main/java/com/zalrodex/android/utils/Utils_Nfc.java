/*
 * Gets NFC ready on a screen and repairs tags the system hands over. Two checks show a dialog when
 * the adapter is missing or switched off, the second offering to open the system NFC settings.
 * dispatch_intent builds the PendingIntent used for foreground dispatch. patchTag takes a Tag
 * apart through its parcel form, merges the SAK values of its NfcA entries and copies NfcA extras
 * to a MifareClassic entry that has none, then rebuilds a Tag only when something changed.
 * bytes2Hex formats a tag id for display.
 */
package com.zalrodex.android.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.NfcA;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.provider.Settings;

import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Base;
import com.zalrodex.android.dialogs.Dlg_Message;
import com.zalrodex.android.dialogs.Dlg_Message_interface;
import com.mikepenz.ionicons_typeface_library.Ionicons;

public class Utils_Nfc {

    /**
     * A null adapter means the device has no NFC; the user is told with a one-button dialog and
     * false is returned.
     */
    public static boolean nfc_exists(Act_Base act, NfcAdapter nfc_adapter) {
        if (nfc_adapter != null) return true;

        new Dlg_Message(act, Ionicons.Icon.ion_alert, Utils.get_color(R.color.accent),
                "\u03a3\u03a6\u0391\u039b\u039c\u0391", "nfc_adapter = null",
                Utils.get_string(act.get_my_resources(), R.string.ok_my), null, true, null);

        return false;
    }

    /**
     * Checks presence first so the adapter is never used when null; a disabled adapter shows a
     * dialog and gives false without waiting for the user's choice.
     */
    public static boolean nfc_enabled(Act_Base act, NfcAdapter nfc_adapter) {
        if (nfc_exists(act, nfc_adapter) == false) return false;

        if (nfc_adapter.isEnabled() == true) return true;
        //show nfc settings dialog
        new Dlg_Message(act, Ionicons.Icon.ion_alert, Utils.get_color(R.color.accent),
                "TO NFC \u0394\u0395\u039d \u0395\u0399\u039d\u0391\u0399 \u0395\u039d\u0395\u03a1\u0393\u039f\u03a0\u039f\u0399\u0397\u039c\u0395\u039d\u039f",
                "\u03a0\u03ac\u03bc\u03b5 \u03c3\u03c4\u03b9\u03c2 \u03c1\u03c5\u03b8\u03bc\u03af\u03c3\u03b5\u03b9\u03c2;",
                Utils.get_string(act.get_my_resources(), R.string.ok_my),
                Utils.get_string(act.get_my_resources(), R.string.cancel), false, new Dlg_Message_interface() {
            @Override       //gets here on ok and cancel
            public void onConfirm(int idx) {
                // Only the positive button opens the NFC settings; cancel just closes the dialog.
                if (idx != DialogInterface.BUTTON_POSITIVE) return;
                Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                act.startActivity(intent);
                // The screen is closed after sending the user to settings.
                act.finish();
            }
        });

        return false;
    }

    /**
     * The intent through which foreground dispatch hands a tapped card to the open screen itself.
     * Mutable, so the system can add the tag to it.
     */
    public static PendingIntent dispatch_intent(Activity act) {
        // SINGLE_TOP makes a tap reach the running instance through onNewIntent rather than
        // starting a new one; from Android 12 a mutability flag is required.
        return PendingIntent.getActivity(act, 0,
                new Intent(act, act.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
    }

    /**
     * Returns the same tag when nothing needs repair, null for null input, and otherwise a new Tag
     * built from the edited fields.
     */
    public static Tag patchTag(final Tag oTag) {
        if (oTag == null) {
            return null;
        }

        String[] sTechList = oTag.getTechList();
        Parcel oParcel, nParcel;

        // The fields are read back in the exact order Tag.writeToParcel writes them; any change to
        // that order misreads everything after it.
        oParcel = Parcel.obtain();
        oTag.writeToParcel(oParcel, 0);
        oParcel.setDataPosition(0);

        // A negative length leaves the id empty; the rebuilt parcel then writes a length of 0.
        int len = oParcel.readInt();
        byte[] id = new byte[0];
        if (len >= 0) {
            id = new byte[len];
            oParcel.readByteArray(id);
        }
        int[] oTechList = new int[oParcel.readInt()];
        oParcel.readIntArray(oTechList);
        Bundle[] oTechExtras = oParcel.createTypedArray(Bundle.CREATOR);
        int serviceHandle = oParcel.readInt();
        // From API 34 the platform Tag writes a cookie after the service handle.
        long cookie = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? oParcel.readLong() : 0;
        // A nonzero isMock value means no service binder follows in the parcel.
        int isMock = oParcel.readInt();
        IBinder tagService;
        if (isMock == 0) {
            tagService = oParcel.readStrongBinder();
        } else {
            tagService = null;
        }
        oParcel.recycle();

        int nfca_idx = -1;
        int mc_idx = -1;
        short sak = 0;
        boolean is_unify = true;

        // Records the first NfcA and the last MifareClassic position and ORs together the SAK of
        // every NfcA entry that has one.
        for (int i = 0; i < sTechList.length; i++) {
            if (sTechList[i].equals(NfcA.class.getName())) {
                if (nfca_idx == -1) {
                    nfca_idx = i;
                }
                if (oTechExtras[i] != null && oTechExtras[i].containsKey("sak")) {
                    sak |= oTechExtras[i].getShort("sak");
                    // is_unify ends false when the last NfcA entry with a SAK is not the first
                    // one; e.g. SAK 0x08 on the first and 0x10 on a later one gives a merged 0x18.
                    is_unify = (nfca_idx == i);
                }
            } else if (sTechList[i].equals(MifareClassic.class.getName())) {
                mc_idx = i;
            }
        }

        boolean modified = false;

        // Patch up SAK mismatch across the NfcA entries
        if (!is_unify) {
            // The merged SAK is written into the first NfcA entry's extras; is_unify can only be
            // false after nfca_idx was set.
            oTechExtras[nfca_idx].putShort("sak", sak);
            modified = true;
        }

        // MIFARE Classic interop fix: fill in missing MifareClassic extras from NfcA
        if (nfca_idx != -1 && mc_idx != -1 && oTechExtras[mc_idx] == null) {
            // The MifareClassic entry now shares the same Bundle object as the first NfcA entry.
            oTechExtras[mc_idx] = oTechExtras[nfca_idx];

            modified = true;
        }

        if (!modified) {
            return oTag;
        }

        // Writes the fields in the order they were read, including the cookie only on API 34 and
        // up, so Tag.CREATOR can parse them.
        nParcel = Parcel.obtain();
        nParcel.writeInt(id.length);
        nParcel.writeByteArray(id);
        nParcel.writeInt(oTechList.length);
        nParcel.writeIntArray(oTechList);
        nParcel.writeTypedArray(oTechExtras, 0);
        nParcel.writeInt(serviceHandle);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) nParcel.writeLong(cookie);
        nParcel.writeInt(isMock);
        if (isMock == 0) {
            nParcel.writeStrongBinder(tagService);
        }
        nParcel.setDataPosition(0);

        Tag newTag = Tag.CREATOR.createFromParcel(nParcel);

        nParcel.recycle();

        return newTag;
    }

    /**
     * Formats bytes as uppercase two-digit hex joined by colons, e.g. {0x04, -95} gives "04:A1";
     * null or empty input gives "".
     */
    public static String bytes2Hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        if (bytes != null) {
            boolean firstTime = true;
            for (byte b : bytes) {
                if(firstTime) {
                    firstTime = false;
                } else {
                    builder.append(":");
                }
                // Masking with 0xff turns a negative byte into 0 to 255, so -95 prints as A1.
                builder.append(String.format("%02X", b & 0xff));
            }
        }
        return builder.toString();
    }
}
