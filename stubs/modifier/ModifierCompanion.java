// Stand-in for Compose UI's Modifier.Companion (name used by the app's code: modifier.ModifierCompanion); V.l_2, the empty modifier, implements it.
package modifier;

public interface ModifierCompanion extends Modifier, UiModifier {
}
