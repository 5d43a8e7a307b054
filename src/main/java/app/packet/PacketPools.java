/*
 * Holds one static l_2, built from ActionLambda.R when the class loads.
 */
package app.packet;

import app.actions.ActionLambda;

import ng.l_2;

public abstract class PacketPools {
    public static final l_2 pool = new l_2(ActionLambda.R);
}
