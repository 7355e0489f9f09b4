// Stand-in for a file filter of blankj utilcode (com.blankj.utilcode.util): kind 1 keeps the
// files whose name ends in ".npth" (crash logs); any other kind keeps every file.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FilenameFilter;

public final class c implements FilenameFilter {
    private final int kind;

    public c(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return kind != 1 || name.endsWith(".npth");
    }
}
