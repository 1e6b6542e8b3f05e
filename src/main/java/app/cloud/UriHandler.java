/*
 * Handles a Uri returned from a picker in one of two ways, fixed by the constructor. Kind 0 takes
 * persistable access to a picked folder, resolves it to a filesystem path and opens it with
 * openWorkspace. If no path can be resolved, it instead sets stateA to the external storage root
 * and stateB to true. Kind 1 passes a picked image to an ImageEmbedJob. Null Uris are ignored in
 * both kinds.
 */
package app.cloud;

import J.g0_2;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import app.agent.ImageEmbedJob;
import app.chat2.ChatViewModel;
import app.engine.AgentBridgeClient;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class UriHandler implements c2.c_2 {
    public final int kind;
    /**
     * Holds a c2.a_2 for kind 0 and an AgentBridgeClient for kind 1. Likewise, context holds a
     * Context for kind 0 and an r2.d_2 for kind 1.
     */
    public final Object callback;
    public final Object context;
    public final g0_2 stateA;
    public final g0_2 stateB;
    public final ChatViewModel viewModel;

    public UriHandler(Context context, c2.a_2 callback, ChatViewModel viewModel, g0_2 stateA, g0_2 stateB) {
        this.kind = 0;
        this.context = context;
        this.callback = callback;
        this.viewModel = viewModel;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    public UriHandler(r2.d_2 scope, ChatViewModel chatViewModel, g0_2 stateA, AgentBridgeClient agentBridgeClient, g0_2 stateB) {
        this.kind = 1;
        this.context = scope;
        this.viewModel = chatViewModel;
        this.callback = agentBridgeClient;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                if (uri != null) {
                    Context context = (Context) this.context;
                    try {
                        // Flag 3 combines Android's read (1) and write (2) grant flags. Any
                        // failure is swallowed, so path resolution still goes ahead without the
                        // persisted grant.
                        context.getContentResolver().takePersistableUriPermission(uri, 3);
                    } catch (Exception e) {
                    }
                    String path;
                    try {
                        // If the Uri has no tree document id and the call throws, the last path
                        // segment is tried instead.
                        path = DocumentsContract.getTreeDocumentId(uri);
                    } catch (Exception e2) {
                        path = uri.getLastPathSegment();
                    }
                    resolve:
                    {
                        if (path != null) {
                            // Tree ids look like "volume:relative/path".
                            List parts = StringsKt.split(path, new String[]{":"}, false, 0);
                            if (parts.size() >= 2) {
                                String volume = (String) parts.get(0);
                                String relative = (String) parts.get(1);
                                if ("primary".equalsIgnoreCase(volume)) {
                                    path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + relative;
                                    break resolve;
                                }
                                File volumeDir = new File("/storage/" + volume);
                                if (volumeDir.exists()) {
                                    path = new File(volumeDir, relative).getAbsolutePath();
                                    break resolve;
                                }
                            } else if (StringsKt.startsWith(path, "/", false)) {
                                break resolve;
                            }
                        }
                        // Fall back to the "/storage/..." part of the decoded URI.
                        String decoded = Uri.decode(uri.toString());
                        Intrinsics.checkNotNull(decoded);
                        // A non-negative result is used as the start of the path, so everything
                        // from "/storage/" onward becomes the path. Otherwise the path is null.
                        int storageIndex = l2.h_2.K(decoded, "/storage/", 0, false, 6);
                        if (storageIndex >= 0) {
                            path = decoded.substring(storageIndex);
                            Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
                        } else {
                            path = null;
                        }
                    }
                    // When no usable path is found, the callback is skipped and both states are
                    // set. Otherwise the callback runs before openWorkspace.
                    if (path == null || StringsKt.isBlank(path)) {
                        this.stateA.setValue(Environment.getExternalStorageDirectory().getAbsolutePath());
                        this.stateB.setValue(Boolean.TRUE);
                    } else {
                        ((c2.a_2) this.callback).a();
                        this.viewModel.openWorkspace(path);
                    }
                }
                return Unit.INSTANCE;
            default:
                Uri imageUri = (Uri) obj;
                if (imageUri != null) {
                    // The image Uri, the view model, both states and the AgentBridgeClient go into
                    // an ImageEmbedJob, which is handed to m2.w_2.q together with the stored
                    // r2.d_2.
                    m2.w_2.q((r2.d_2) this.context, null, 0, new ImageEmbedJob(this.viewModel, imageUri, this.stateA, (AgentBridgeClient) this.callback, this.stateB, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
