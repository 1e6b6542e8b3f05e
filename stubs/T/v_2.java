// Stand-in for Compose runtime's SnapshotStateList (name used by the app's code: T.v_2): hands on to the runtime's snapshot list.
package T;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.AbstractList;

public class v_2 extends AbstractList<Object> {
    private final SnapshotStateList<Object> list = new SnapshotStateList<>();

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, Object element) {
        list.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return list.remove(index);
    }

    @Override
    public boolean remove(Object o) {
        return list.remove(o);
    }
}
