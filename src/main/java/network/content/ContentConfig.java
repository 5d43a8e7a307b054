/*
 * Groups the three values given to the constructor into final fields; nothing here checks or
 * changes them.
 */
package network.content;

import yf.i_2;

public final class ContentConfig {

    public final i_2 engine;

    public final vf.g_2 requestType;

    public final vf.h_2 responseType;

    public ContentConfig(i_2 engine, vf.g_2 requestType, vf.h_2 responseType) {
        this.engine = engine;
        this.requestType = requestType;
        this.responseType = responseType;
    }

}
