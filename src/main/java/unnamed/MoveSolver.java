package unnamed;

import java.util.ArrayDeque;

/**
 * Finds the lowest number of moves that leaves exactly the target amount in one tube, all tubes
 * starting empty. A move fills a tube from the tap, empties a tube, or pours one tube into another
 * as Tube.pourInto does. The tubes passed in are only read for their capacities.
 */
public class MoveSolver {
    private final int[] capacities;
    private final int target;

    public MoveSolver(Tube[] tubes, int target) {
        capacities = new int[tubes.length];
        for (int i = 0; i < tubes.length; i++) {
            capacities[i] = tubes[i].getCapacity();
        }
        this.target = target;
    }

    /**
     * Searches the tube amounts breadth first, so the first state that holds the target is reached
     * in the fewest moves. Returns -1 when no sequence of moves reaches the target.
     */
    public int solve() {
        int states = 1;
        for (int capacity : capacities) {
            states *= capacity + 1;
        }
        boolean[] seen = new boolean[states];
        ArrayDeque<int[]> queue = new ArrayDeque<>();
        int[] start = new int[capacities.length];
        seen[key(start)] = true;
        queue.add(start);

        for (int moves = 0; !queue.isEmpty(); moves++) {
            for (int n = queue.size(); n > 0; n--) {
                int[] amounts = queue.poll();
                for (int amount : amounts) {
                    if (amount == target) {
                        return moves;
                    }
                }
                for (int i = 0; i < amounts.length; i++) {
                    visit(fill(amounts, i, capacities[i]), seen, queue);
                    visit(fill(amounts, i, 0), seen, queue);
                    for (int j = 0; j < amounts.length; j++) {
                        if (j != i) {
                            visit(pour(amounts, i, j), seen, queue);
                        }
                    }
                }
            }
        }
        return -1;
    }

    private void visit(int[] amounts, boolean[] seen, ArrayDeque<int[]> queue) {
        int key = key(amounts);
        if (!seen[key]) {
            seen[key] = true;
            queue.add(amounts);
        }
    }

    private int key(int[] amounts) {
        int key = 0;
        for (int i = 0; i < amounts.length; i++) {
            key = key * (capacities[i] + 1) + amounts[i];
        }
        return key;
    }

    private static int[] fill(int[] amounts, int tube, int amount) {
        int[] next = amounts.clone();
        next[tube] = amount;
        return next;
    }

    private int[] pour(int[] amounts, int from, int to) {
        int[] next = amounts.clone();
        int poured = Math.min(next[from], capacities[to] - next[to]);
        next[from] -= poured;
        next[to] += poured;
        return next;
    }
}
