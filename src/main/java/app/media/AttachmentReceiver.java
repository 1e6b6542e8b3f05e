/*
 * Handles two kinds of activity result, chosen by kind. With a non-zero kind it takes picked
 * content URIs and works out a file name for each. Images are decoded at reduced size,
 * JPEG-compressed and turned into base64 data URLs. Other files are copied into the view model's
 * attachments directory. Both lists go to the activity's fileResultResolver in one call. With kind
 * 0 it takes a Boolean permission result: a grant toggles voice input, and a denial posts a system
 * message.
 */
package app.media;

import app.cloud.CloseHelper;


import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import com.rendarix.MainActivity;

import app.internal.NullChecks;
import app.rx.ActivityResultCallback;
import locale.CompatUtils;
import app.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.Result;

/**
 * The final kind is set once in the constructor and picks which branch of onResult runs, so one
 * class can serve both result registrations.
 */
public final class AttachmentReceiver implements ActivityResultCallback {
    public final int kind;
    public final MainActivity activity;

    public AttachmentReceiver(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        // A non-zero kind means obj is a List of Uri. Kind 0 means obj is a Boolean, and the cast
        // at the else-branch relies on that.
        if (this.kind != 0) {
            List uris = (List) obj;
            NullChecks.requireParameter(uris, "uris");
            // An empty URI list returns without creating the directory or calling fileResultResolver.
            if (!uris.isEmpty()) {
                File dir = new File(activity.getViewModel().storage.attachmentsDir);
                // The directory is made before the loop so every copy in the non-image branch has
                // a parent. The boolean result is ignored, so an existing directory is fine.
                dir.mkdirs();
                // images collects data URL strings and files collects bare names relative to dir,
                // each in pick order.
                ArrayList images = new ArrayList();
                ArrayList files = new ArrayList();
                for (Object item : uris) {
                    Uri uri = (Uri) item;
                    Object displayName;
                    try {
                        // Only the display-name column is requested. A null cursor means the
                        // provider returned nothing, and the name then falls back to the URI path.
                        Cursor query = activity.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                        if (query == null) {
                            displayName = null;
                        } else {
                            try {
                                int columnIndex = query.getColumnIndex("_display_name");
                                // getColumnIndex gives -1 when the column is absent and
                                // moveToFirst is false on an empty cursor, so either case yields a
                                // null name.
                                displayName = columnIndex >= 0 && query.moveToFirst() ? query.getString(columnIndex) : null;
                            } catch (Throwable th) {
                                // Closes the cursor while keeping the original throwable, which is
                                // rethrown to the outer catch and becomes a failure value.
                                CloseHelper.closeFinally(query, th);
                                throw th;
                            }
                            query.close();
                        }
                    } catch (Throwable th) {
                        // A failed query yields a Result.Failure, which becomes null below, so the
                        // URI path is used as the name instead.
                        displayName = Logger.wrapFailure(th);
                    }
                    if (displayName instanceof Result.Failure) {
                        displayName = null;
                    }
                    String fileName = (String) displayName;
                    if (fileName == null) {
                        String lastPathSegment = uri.getLastPathSegment();
                        // The fallback keeps the text after the last '/', because a decoded
                        // segment can hold slashes. For example "Download/report.pdf" gives
                        // "report.pdf", and a segment with no slash is kept whole. An empty result
                        // counts as no name.
                        fileName = lastPathSegment != null ? StringsKt.substringAfterLast(lastPathSegment, '/', lastPathSegment) : null;
                        if (fileName != null && fileName.length() <= 0) {
                            fileName = null;
                        }
                    }
                    if (fileName == null) {
                        // A URI with no usable name is skipped, and it appears in neither list.
                        continue;
                    }
                    // getName drops any directory part, so "../notes.txt" becomes "notes.txt" and
                    // the copy target stays a direct child of dir.
                    String name = new File(fileName).getName();
                    NullChecks.requireNotNull(name);
                    // Empty, ".", ".." and whitespace-only names are skipped without any notice.
                    if (!(name.length() <= 0 || name.equals(".") || name.equals("..") || StringsKt.isBlank(name))) {
                        String type = activity.getContentResolver().getType(uri);
                        if (type == null) {
                            // A missing MIME type becomes "", which sends the URI to the file-copy
                            // branch.
                            type = "";
                        }
                        // The prefix match is case-sensitive: "image/png" is decoded here, and
                        // anything else is copied as a file.
                        if (StringsKt.startsWith(type, "image/", false)) {
                            String dataUrl = null;
                            try {
                                Bitmap bitmap;
                                if (Build.VERSION.SDK_INT >= 28) {
                                    // From API 28 the header listener sets a target size during
                                    // decoding, so the full-size image is never allocated.
                                    bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(activity.getContentResolver(), uri), new DownscaleHeaderListener());
                                } else {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // The first pass reads only the bounds into outWidth and
                                    // outHeight. It uses up the stream, so a second stream is
                                    // opened for the real decode.
                                    options.inJustDecodeBounds = true;
                                    InputStream openInputStream = activity.getContentResolver().openInputStream(uri);
                                    if (openInputStream != null) {
                                        try {
                                            BitmapFactory.decodeStream(openInputStream, null, options);
                                        } catch (Throwable th) {
                                            CloseHelper.closeFinally(openInputStream, th);
                                            throw th;
                                        }
                                        openInputStream.close();
                                    }
                                    int sampleSize = 1;
                                    // Doubles the sample size while the longer side halved once
                                    // more still reaches 1400, stopping at 16. For 4000x3000:
                                    // 4000/2=2000 passes, so the size becomes 2; 4000/4=1000
                                    // fails, so the decode is about 2000x1500. If no bounds were
                                    // read, the dimensions stay non-positive and the sample size
                                    // stays 1.
                                    while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= 1400 && sampleSize < 16) {
                                        sampleSize *= 2;
                                    }
                                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                                    options2.inSampleSize = sampleSize;
                                    InputStream openInputStream2 = activity.getContentResolver().openInputStream(uri);
                                    if (openInputStream2 != null) {
                                        try {
                                            bitmap = BitmapFactory.decodeStream(openInputStream2, null, options2);
                                        } catch (Throwable th) {
                                            CloseHelper.closeFinally(openInputStream2, th);
                                            throw th;
                                        }
                                        openInputStream2.close();
                                    } else {
                                        bitmap = null;
                                    }
                                }
                                // A null bitmap gives no data URL. That image is then missing from
                                // both images and files.
                                if (bitmap != null) {
                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 82, byteArrayOutputStream);
                                    // JPEG quality is 82. With NO_WRAP the payload contains no line
                                    // breaks.
                                    dataUrl = "data:image/jpeg;base64," + Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
                                }
                            } catch (Exception unused) {
                            }
                            if (dataUrl != null) {
                                images.add(dataUrl);
                            }
                        } else {
                            try {
                                // FileOutputStream truncates an existing file. If two picks share
                                // a name, the later one overwrites the earlier, and files lists
                                // the name twice.
                                File target = new File(dir, name);
                                InputStream openInputStream3 = activity.getContentResolver().openInputStream(uri);
                                if (openInputStream3 != null) {
                                    try {
                                        FileOutputStream fileOutputStream = new FileOutputStream(target);
                                        try {
                                            // Streams the content through an 8192-byte buffer
                                            // instead of loading it all into memory.
                                            CompatUtils.copyStream(openInputStream3, fileOutputStream, 8192);
                                        } catch (Throwable th) {
                                            // Closes the output, then the input is closed by the
                                            // outer handler, each keeping the first throwable.
                                            CloseHelper.closeFinally(fileOutputStream, th);
                                            throw th;
                                        }
                                        fileOutputStream.close();
                                    } catch (Throwable th) {
                                        CloseHelper.closeFinally(openInputStream3, th);
                                        throw th;
                                    }
                                    openInputStream3.close();
                                }
                                files.add(name);
                            } catch (Throwable th2) {
                                // A failed copy leaves the name out of files. The error is turned
                                // into a failure value and otherwise ignored.
                                Logger.wrapFailure(th2);
                            }
                        }
                    }
                }
                // Runs once per non-empty batch, even when every URI was skipped and both lists
                // are empty.
                activity.fileResultResolver.call(images, files);
            }
        } else if (((Boolean) obj).booleanValue()) {
            // A granted microphone permission switches dictation on through the view model.
            this.activity.getViewModel().toggleVoice();
        } else {
            this.activity.getViewModel().addSystemMessage("Microphone permission denied — dictation is off.");
        }
    }
}
