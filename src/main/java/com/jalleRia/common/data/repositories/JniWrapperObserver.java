/*
 * Empty interface; its instances are what JniWrapper.initJniObserver takes.
 */
package com.jalleRia.common.data.repositories;

public interface JniWrapperObserver {
}
