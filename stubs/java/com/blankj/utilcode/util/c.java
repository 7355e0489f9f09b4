// Stand-in for a file filter of blankj utilcode (com.blankj.utilcode.util): kind 1 keeps "*.npth".
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FilenameFilter;

public final class c implements FilenameFilter {
    public c(int kind) {
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(".npth");
    }
}
