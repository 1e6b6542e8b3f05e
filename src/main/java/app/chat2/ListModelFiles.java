/*
 * Runs as a coroutine body that lists model files under the app's files directory in the "models"
 * subfolder. It keeps only the files ModelFileFilter accepts, sorts them with FileComparator(2),
 * and returns a Pair. The first element holds the absolute paths in that order and the second maps
 * each path to ModelLabeler.displayName.
 */
package app.chat2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.sort.FileComparator;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ListModelFiles extends W1.i_2 implements Function2<Object, Object, Object> {
    public final ChatViewModel chat;

    public ListModelFiles(ChatViewModel chat, Continuation continuation) {
        super(2, continuation);
        this.chat = chat;
    }

    @Override
    public final Continuation d(Continuation completion, Object value) {
        return new ListModelFiles(this.chat, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ListModelFiles) d((Continuation) completion, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        ChatViewModel chat = this.chat;
        ModelLabeler labeler = chat.getModelLabeler();
        File modelsDir = new File(labeler.application.getFilesDir(), "models");
        // Creates the folder if it is missing. listFiles can still return null on an I/O error,
        // and that case falls through to an empty list.
        modelsDir.mkdirs();
        File[] files = modelsDir.listFiles(new ModelFileFilter());
        Iterable modelFiles;
        if (files != null) {
            FileComparator comparator = new FileComparator(2);
            if (files.length != 0) {
                // Sorting works on a copy of the array, and a single-element array is left
                // unsorted.
                files = Arrays.copyOf(files, files.length);
                if (files.length > 1) {
                    Arrays.sort(files, comparator);
                }
            }
            List list = Arrays.asList(files);
            modelFiles = R1.o_2.p1(list);
        } else {
            modelFiles = EmptyList.INSTANCE;
        }
        ArrayList paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(modelFiles, 10));
        for (File file : (Iterable<File>) modelFiles) {
            paths.add(file.getAbsolutePath());
        }
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(modelFiles, 10));
        // The map is presized to at least 16. LinkedHashMap keeps the same sorted order as paths,
        // so both halves of the Pair line up.
        Map labels = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (File file : (Iterable<File>) modelFiles) {
            String absolutePath = file.getAbsolutePath();
            labels.put(absolutePath, ModelLabeler.displayName(file));
        }
        return new Pair(paths, labels);
    }
}
