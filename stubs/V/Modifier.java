// Stand-in for Compose UI's Modifier (name used by the app's code: V.Modifier); every modifier value implements it.
package V;

public interface Modifier extends V.o_2 {

}
