/*
 * Four static fields, each built by the same pair of calls when the class first loads.
 */
package app.state3;

import c2.v_2;

import ji.d_2;
import ji.l_2;

public abstract class StateHolders {
    public static final v_2 firstState = d_2.a(l_2.b());
    public static final v_2 secondState = d_2.a(l_2.b());
    public static final v_2 thirdState = d_2.a(l_2.b());
    public static final v_2 fourthState = d_2.a(l_2.b());
}
