/*
 * Mutable record of which required feedback fields hold text; isAllFilled is true only when name,
 * email and text all do, and phone plays no part. Equality, hashing and the string form are
 * value-based over the three flags. Because the flags can change, an instance used as a hash key
 * or compared later can change its hash and equality.
 */
package com.evvadex.skinswipe.feedback.input;

public final class FeedbackButtonEnable {

    private boolean isNameFilled;
    private boolean isEmailFilled;
    private boolean isTextFilled;

    public FeedbackButtonEnable(boolean isNameFilled, boolean isEmailFilled, boolean isTextFilled) {
        this.isNameFilled = isNameFilled;
        this.isEmailFilled = isEmailFilled;
        this.isTextFilled = isTextFilled;
    }

    /**
     * The no-argument form starts with every field marked empty.
     */
    public FeedbackButtonEnable() {
        this(false, false, false);
    }

    public final void setEmailFilled(boolean emailFilled) {
        isEmailFilled = emailFilled;
    }

    public final boolean isAllFilled() {
        return isEmailFilled && isNameFilled && isTextFilled;
    }

    public final void setNameFilled(boolean nameFilled) {
        isNameFilled = nameFilled;
    }

    public final void setTextFilled(boolean textFilled) {
        isTextFilled = textFilled;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object instanceof FeedbackButtonEnable) {
                FeedbackButtonEnable other = (FeedbackButtonEnable) object;
                if (this.isNameFilled == other.isNameFilled && this.isEmailFilled == other.isEmailFilled && this.isTextFilled == other.isTextFilled) {
                    return true;
                }
            }

            return false;
        }
    }

    public int hashCode() {
        // E.g. name true, email false and text true give (1*31+0)*31+1 = 962.
        int result = this.isNameFilled ? 1 : 0;
        result = result * 31 + (this.isEmailFilled ? 1 : 0);
        result = result * 31 + (this.isTextFilled ? 1 : 0);
        return result;
    }

    public String toString() {
        return "FeedbackButtonEnable(isNameFilled=" + this.isNameFilled + ", isEmailFilled=" + this.isEmailFilled + ", isTextFilled=" + this.isTextFilled + ")";
    }

    // Each set bit of mask makes the matching argument fall back to false
    public FeedbackButtonEnable(boolean isNameFilled, boolean isEmailFilled, boolean isTextFilled, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isNameFilled,
                (mask & 2) != 0 ? false : isEmailFilled,
                (mask & 4) != 0 ? false : isTextFilled);
    }
}
