package com.selvano.android;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;

/**
 * Memory trim callback that releases nothing for any trim type.
 */
public final class MemoryTrimListener implements MemoryTrimmable {
    @Override
    public void trim(MemoryTrimType trimType) {
    }
}
