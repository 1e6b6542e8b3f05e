// Stand-in for Compose UI's Modifier (name used by the app's code: V.Modifier); every modifier value implements it, and through it every other name of Modifier the app uses.
package V;

public interface Modifier extends V.o_2, ui.Modifier, modifier.Modifier, modifier.UiModifier, app.modifier.Modifier {
}
