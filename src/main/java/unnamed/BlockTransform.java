package unnamed;

/**
 * One bitsliced step over a CipherState. Each implementation overrides the one step it performs.
 */
interface BlockTransform {
    default void process(byte[] input, byte[] output) {
    }

    default void transform(byte[] dst, byte[] src) {
    }

    default void sboxBlock(byte[] input, byte[] output) {
    }

    default void apply(byte[] input, byte[] output) {
    }

    default void permute(byte[] in, byte[] out) {
    }
}
