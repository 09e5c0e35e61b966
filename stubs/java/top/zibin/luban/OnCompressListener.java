package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for Luban (top.zibin.luban), not the library itself.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
