package app.picker.model;

/**
 * Four plain int values with value equality. All four take part in equals and hashCode, so two
 * dimensions that differ in any one field are unequal.
 */
public final class ScreenDimension {
    public final int height;
    public final int width;
    public final int heightPixel;
    public final int widthPixel;

    public ScreenDimension(
            int height,
            int width,
            int heightPixel,
            int widthPixel
    ) {
        this.height = height;
        this.width = width;
        this.heightPixel = heightPixel;
        this.widthPixel = widthPixel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScreenDimension)) return false;

        ScreenDimension that = (ScreenDimension) o;

        if (height != that.height) return false;
        if (width != that.width) return false;
        if (heightPixel != that.heightPixel) return false;
        return widthPixel == that.widthPixel;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so a height of 800 contributes 800 * 31 =
        // 24800 before the other fields are folded in.
        int result = Integer.hashCode(height) * 31;
        result = (result + Integer.hashCode(width)) * 31;
        result = (result + Integer.hashCode(heightPixel)) * 31;
        return Integer.hashCode(widthPixel) + result;
    }

    @Override
    public String toString() {
        return (new StringBuilder("ScreenDimension(height=").append(height).append(", width=")
                .append(width).append(", heightPixel=").append(heightPixel).append(", widthPixel=")).append(widthPixel).append(')').toString();
    }
}
