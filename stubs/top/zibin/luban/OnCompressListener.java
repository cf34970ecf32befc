// Stand-in for Luban's OnCompressListener (top.zibin.luban), which no registry serves: the
// callbacks of Luban.Builder.launch(), all on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    /** Compression of one file is about to start. */
    void onStart();

    /** The compressed JPEG is ready. */
    void onSuccess(File file);

    /** The file could not be read as an image or the result could not be written. */
    void onError(Throwable e);
}
