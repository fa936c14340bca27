/*
 * Performs one HTTP GET or POST on its own thread and streams the response body to native code in
 * chunks, with each call tagged by a native handle. Progress goes through setStatus and the HTTP
 * status through setStatusCode. The constructor reports the starting status and creates the
 * thread. setURL, setIsPost and setMethodBody configure the request and must run before start,
 * which launches the worker. cancel zeroes the handle and sets a flag that the read loop checks
 * before each chunk.
 */
package com.velvaro.zcv;

import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class Download {
    private static final int BUFFER_SIZE = 4096;
    /**
     * Status values passed to setStatus: starting, in progress, error, and complete.
     */
    private static final int DOWNLOAD_STARTING = 0;
    private static final int DOWNLOAD_INPROGRESS = 1;
    private static final int DOWNLOAD_ERROR = 2;
    private static final int DOWNLOAD_COMPLETE = 3;

    /**
     * Volatile because cancel writes it from another thread; after cancel, native calls from the
     * worker receive 0.
     */
    private volatile long mAndroidDownloadPtr = 0;
    private URL mUrl;
    private volatile boolean mCancel = false;
    private Thread mThread = null;
    private String mUserAgent = null;
    private boolean mIsPost = false;
    private byte[] mMethodBody = null;

    public Download(long androidDownloadPtr) {
        mAndroidDownloadPtr = androidDownloadPtr;
        setStatus(mAndroidDownloadPtr, DOWNLOAD_STARTING);
        mThread = new Thread(mWorker);
    }

    public void cancel() {
        mAndroidDownloadPtr = 0;
        mCancel = true;
    }

    public void onError() {
        setStatus(mAndroidDownloadPtr, DOWNLOAD_ERROR);
    }

    public void setIsPost(boolean isPost) {
        mIsPost = isPost;
    }

    public void setMethodBody(byte[] body) {
        mMethodBody = body;
    }

    public native void setStatus(long coject, int status);
    public native void setStatusCode(long object, int statusCode);
    /**
     * A malformed URL is printed and leaves mUrl unchanged. If no URL was ever set, the worker's
     * openConnection throws and the download reports an error.
     */
    public void setURL(String url) {
        try {
            mUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    public void start() {
        mThread.start();
    }

    private native void supplyData(long c_object, byte[] data, long len);

    private Runnable mWorker = new Runnable() {
        @Override
        public void run() {
            try {
                setStatus(mAndroidDownloadPtr, DOWNLOAD_INPROGRESS);

                HttpURLConnection urlConnection = (HttpURLConnection)mUrl.openConnection();

                // Output is enabled only for a non-empty body, so a null or empty body sends
                // nothing.
                if (mMethodBody != null && mMethodBody.length > 0) {
                    urlConnection.setDoOutput(true);
                }

                urlConnection.setRequestMethod(mIsPost ? "POST" : "GET");

                if (mMethodBody != null && mMethodBody.length > 0) {
                    BufferedOutputStream outputStream = new BufferedOutputStream(urlConnection.getOutputStream());

                    outputStream.write(mMethodBody);
                    outputStream.close();
                }

                boolean failed = false;
                try {
                    InputStream inputStream = urlConnection.getInputStream();

                    // The same 4096-byte buffer is reused for every chunk, so supplyData must
                    // consume bytesRead bytes before the next read overwrites them.
                    byte[] buffer = new byte[BUFFER_SIZE];
                    while (true) {
                        // Cancel is checked before each read, so a cancel during a blocked read is
                        // noticed only after that read returns.
                        if (mCancel) {
                            inputStream.close();
                            setStatus(mAndroidDownloadPtr, DOWNLOAD_ERROR);
                            return;
                        }

                        int bytesRead = inputStream.read(buffer, 0, BUFFER_SIZE);
                        if (bytesRead == -1) {
                            inputStream.close();
                            break;
                        }

                        supplyData(mAndroidDownloadPtr, buffer, bytesRead);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    failed = true;
                } finally {
                    urlConnection.disconnect();
                }

                int statusCode = urlConnection.getResponseCode();
                setStatusCode(mAndroidDownloadPtr, statusCode);

                // COMPLETE unless cancel was called. Exceptions inside the read loop are printed
                // and still lead here, where they report ERROR.
                if (mCancel || failed) {
                    setStatus(mAndroidDownloadPtr, DOWNLOAD_ERROR);
                } else {
                    setStatus(mAndroidDownloadPtr, DOWNLOAD_COMPLETE);
                }
            } catch (Exception ex) {
                // Failures outside the read loop, such as connecting, writing the body or reading
                // the status code, end up here as an error status.
                onError();
            }
        }
    };
}
