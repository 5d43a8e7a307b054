package com.google.common.collect;

import java.util.Map;

public final class z1_2 extends factory.MapFactory {
    // size hint handed to every map this factory creates
    public final int k;

    public z1_2() {
        this.k = 8;
    }

    @Override
    public final Map K() {
        // Each call builds a new map with the same size hint k, which is always 8.
        return new a0_2(this.k);
    }
}
