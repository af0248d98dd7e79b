/*
 * Defines shared constants, each pairing a text label with a group number; the label also serves
 * as the description, the builder's source and the name of a new handler thread. Several constants
 * reuse one label with different group numbers, so the group is what tells them apart.
 * parseFromStream builds a further instance from stream bytes and gives it group 10, which
 * toString does not list, so such instances print in Object's default form rather than as their
 * label.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.internal.playcore_hsdp.zzg;

/**
 * A labelled constant with a group number; the label also serves as description and thread name.
 */
public final class EnumLikeConstant implements zzg, Describable {
    /**
     * equals is not overridden here, so two constants with the same label and group are still
     * distinct objects and compare unequal.
     */
    public static final EnumLikeConstant TINK_0 = new EnumLikeConstant("TINK", 0);
    public static final EnumLikeConstant CRUNCHY_0 = new EnumLikeConstant("CRUNCHY", 0);
    public static final EnumLikeConstant LEGACY_0 = new EnumLikeConstant("LEGACY", 0);
    public static final EnumLikeConstant NO_PREFIX_0 = new EnumLikeConstant("NO_PREFIX", 0);
    public static final EnumLikeConstant TINK_1 = new EnumLikeConstant("TINK", 1);
    public static final EnumLikeConstant CRUNCHY_1 = new EnumLikeConstant("CRUNCHY", 1);
    public static final EnumLikeConstant NO_PREFIX_1 = new EnumLikeConstant("NO_PREFIX", 1);
    public static final EnumLikeConstant TINK_2 = new EnumLikeConstant("TINK", 2);
    public static final EnumLikeConstant CRUNCHY_2 = new EnumLikeConstant("CRUNCHY", 2);
    public static final EnumLikeConstant NO_PREFIX_2 = new EnumLikeConstant("NO_PREFIX", 2);
    public static final EnumLikeConstant TINK_3 = new EnumLikeConstant("TINK", 3);
    public static final EnumLikeConstant CRUNCHY_3 = new EnumLikeConstant("CRUNCHY", 3);
    public static final EnumLikeConstant NO_PREFIX_3 = new EnumLikeConstant("NO_PREFIX", 3);
    public static final EnumLikeConstant SHA256_4 = new EnumLikeConstant("SHA256", 4);
    public static final EnumLikeConstant SHA384_4 = new EnumLikeConstant("SHA384", 4);
    public static final EnumLikeConstant SHA512_4 = new EnumLikeConstant("SHA512", 4);
    public static final EnumLikeConstant TINK_5 = new EnumLikeConstant("TINK", 5);
    public static final EnumLikeConstant CRUNCHY_5 = new EnumLikeConstant("CRUNCHY", 5);
    public static final EnumLikeConstant LEGACY_5 = new EnumLikeConstant("LEGACY", 5);
    public static final EnumLikeConstant NO_PREFIX_5 = new EnumLikeConstant("NO_PREFIX", 5);
    public static final EnumLikeConstant ENABLED_6 = new EnumLikeConstant("ENABLED", 6);
    public static final EnumLikeConstant DISABLED_6 = new EnumLikeConstant("DISABLED", 6);
    public static final EnumLikeConstant DESTROYED_6 = new EnumLikeConstant("DESTROYED", 6);
    public static final EnumLikeConstant ASSUME_AES_GCM_7 = new EnumLikeConstant("ASSUME_AES_GCM", 7);
    public static final EnumLikeConstant EMPTY_7_A = new EnumLikeConstant("", 7);
    public static final EnumLikeConstant EMPTY_7_B = new EnumLikeConstant("", 7);
    public static final EnumLikeConstant ASSUME_AES_CTR_HMAC_7 = new EnumLikeConstant("ASSUME_AES_CTR_HMAC", 7);
    public static final EnumLikeConstant ASSUME_AES_EAX_7 = new EnumLikeConstant("ASSUME_AES_EAX", 7);
    public static final EnumLikeConstant ASSUME_AES_GCM_SIV_7 = new EnumLikeConstant("ASSUME_AES_GCM_SIV", 7);
    public static final EnumLikeConstant TINK_8 = new EnumLikeConstant("TINK", 8);
    public static final EnumLikeConstant CRUNCHY_8 = new EnumLikeConstant("CRUNCHY", 8);
    public static final EnumLikeConstant NO_PREFIX_8 = new EnumLikeConstant("NO_PREFIX", 8);
    /**
     * The group selects the toString branch; groups 0 to 8 print the label.
     */
    public final int group;
    /**
     * The label is not final and stays null when only the group constructor is used, which
     * createBuilder rejects.
     */
    public String label;

    public EnumLikeConstant(int group) {
        this.group = group;
    }

    public EnumLikeConstant(String label, int group) {
        this.group = group;
        this.label = label;
    }

    /**
     * Reads a profile and a level from two header bytes and builds a codec string from them,
     * or returns null for an unsupported profile.
     */
    public static EnumLikeConstant parseFromStream(ExtractorInput input) {
        // Two leading bytes are skipped; the next byte holds the profile in its upper seven bits
        // and the top level bit in its lowest bit.
        input.skipBytes(2);
        int header = input.readUnsignedByte();
        int profile = header >> 1;
        // The level joins bits 7 to 3 of the second byte with that low header bit as bit 5, giving
        // 0 to 63; for example, header 9 and next byte 24 give profile 4 and level 3 | 32 = 35.
        int level = input.readUnsignedByte() >> 3 & 31 | (header & 1) << 5;
        String prefix;
        // Only profiles 4, 5, 7, 8 and 9 are accepted; any other profile returns null before
        // anything is built.
        if (profile != 4 && profile != 5 && profile != 7) {
            if (profile == 8) {
                prefix = "";
            } else {
                if (profile != 9) {
                    return null;
                }
                prefix = "";
            }
        } else {
            prefix = "";
        }

        StringBuilder stringBuilder = new StringBuilder(prefix);
        stringBuilder.append(".0");
        stringBuilder.append(profile);
        String separator;
        // Levels below 10 take the ".0" separator rather than ".", matching the ".0" written
        // before the profile.
        if(level >= 10) {
            separator = ".";
        } else {
            separator = ".0";
        }

        return new EnumLikeConstant(StringUtil.appendAndBuild(stringBuilder, separator, level), 10);
    }

    public ConstantBuilder createBuilder() {
        if(this.label != null) {
            return new ConstantBuilder(this);
        } else {
            // A null label fails here; the null return is reached only if Checks.fail returns
            // normally.
            Checks.fail("Product type must be set");
            return null;
        }
    }

    @Override
    public Object f() {
        // Every call starts a new thread named by the label at priority 10, the value of
        // THREAD_PRIORITY_BACKGROUND, and getLooper waits until that thread's looper is ready.
        HandlerThread thread = new HandlerThread(this.label, 10);
        thread.start();
        return new Handler(thread.getLooper());
    }

    @Override
    public String getDescription() {
        return this.label;
    }

    @Override
    public void setCallback(DescribableCallback callback) {
    }

    @Override
    public String toString() {
        switch(this.group) {
            case 0:
                return this.label;
            case 1:
                return this.label;
            case 2:
                return this.label;
            case 3:
                return this.label;
            case 4:
                return this.label;
            case 5:
                return this.label;
            case 6:
                return this.label;
            case 7:
                return this.label;
            case 8:
                return this.label;
            default:
            return super.toString();
        }
    }
}
