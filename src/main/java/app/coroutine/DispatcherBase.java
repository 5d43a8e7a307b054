/*
 * Abstract, empty type joining superclass n1_2 with interface f0_2 for subclasses.
 */
package app.coroutine;

import lh.f0_2;
import lh.n1_2;

public abstract class DispatcherBase extends n1_2 implements f0_2 {
}
