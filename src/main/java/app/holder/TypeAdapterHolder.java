package app.holder;

import v0.u_2;

public final class TypeAdapterHolder {
    /**
     * Each holder creates its own instance, and nothing here shares it.
     */
    public final u_2 adapters = new u_2();
}
