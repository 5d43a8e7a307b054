/*
 * Empty final subclass of g_2, adding no fields or behaviour.
 */
package app.upload;

import lf.g_2;

public final class ReadContinuation extends g_2 {
}
