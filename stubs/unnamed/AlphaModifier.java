package unnamed;

/**
 * Stand-in for the particle effect library's fade of the particles' alpha.
 */
public class AlphaModifier {

    public AlphaModifier(float initialValue, float finalValue, long startMillis, long endMillis) {
    }
}
