/*
 * Lazy content part that keeps the given chunk supplier as its upgrade block, with headers held by
 * the base class.
 */
package content;

import functions.ClickAction;

import http.HeaderValues;

import app.stream.ChunkSupplier;

public final class UpgradeContent extends LazyContent {
    public final ClickAction upgradeBlock;

    public UpgradeContent(ChunkSupplier chunkSupplier, ClickAction clickAction, HeaderValues headers) {
        super(headers);
        this.upgradeBlock = chunkSupplier;
    }
}
