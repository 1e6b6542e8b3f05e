// Stand-in for Compose runtime's OperationArgContainer (name used by the app's code: I0.m_2): the object arguments of one operation.
package I0;

public class m_2 {
    private final Object[] objects;

    public m_2(Object... objects) {
        this.objects = objects;
    }

    /** getObject(index) */
    public Object d(int index) {
        return objects[index];
    }
}
