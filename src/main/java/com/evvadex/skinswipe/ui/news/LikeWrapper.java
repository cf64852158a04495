/*
 * An immutable pair of a list position and a nullable like flag, with value equality. Two wrappers
 * are equal when their positions match and their flags are both null or equal.
 */
package com.evvadex.skinswipe.ui.news;

public final class LikeWrapper {
    private final Boolean like;
    private final int position;

    public LikeWrapper(int position, Boolean like) {
        this.position = position;
        this.like = like;
    }

    public final Boolean getLike() {
        return this.like;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LikeWrapper) {
                LikeWrapper likeWrapper = (LikeWrapper) obj;
                if ((this.position == likeWrapper.position) && kotlin.jvm.internal.Intrinsics.areEqual(this.like, likeWrapper.like)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: position 2 with like true gives 2*31 + 1231 = 1293. With like null it gives 62.
        int hashCode = Integer.valueOf(this.position).hashCode() * 31;
        Boolean bool = this.like;
        return hashCode + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LikeWrapper(position=" + this.position + ", like=" + this.like + ")";
    }
}
