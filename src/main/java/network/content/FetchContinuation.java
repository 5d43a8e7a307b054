/*
 * Resumable state for owner.a: invokeSuspend saves the incoming result and calls a again with this
 * object last, so a continues where it stopped.
 */
package network.content;

import java.util.Iterator;
import java.util.List;

public final class FetchContinuation extends tg.c_2 {
    public rf.c_2 source;
    public List candidates;
    public ContentConfig current;
    public Iterator iterator;
    public vf.g_2 type;
    public Object result;
    public int label;
    public final pf.f_2 owner;
    public Object value;

    public FetchContinuation(pf.f_2 owner, rg.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Unlike ParseContinuation, the resumed value is stored in the result field, not in value.
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.a(null, null, this);
    }
}
