/*
 * Checks MoveSolver's lowest number of moves for measuring a target amount with tubes of given
 * capacities, and its -1 result when the target cannot be reached. A plain JUnit test, with no
 * Android runtime needed.
 */
package unnamed;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MoveSolverTest {

    /**
     * Each tube is given its array index as the first constructor argument, and its capacity as
     * the second.
     */
    private static int solve(int target, int... capacities) {
        Tube[] tubes = new Tube[capacities.length];
        for (int i = 0; i < capacities.length; i++) {
            tubes[i] = new Tube(i, capacities[i]);
        }
        return new MoveSolver(tubes, target).solve();
    }

    @Test
    public void findsTheLowestMoveCountOfTheLevels() {
        assertEquals(2, solve(2, 3, 5, 7));
        // For example, tubes of 3 and 5 take six moves to measure 4.
        assertEquals(6, solve(4, 3, 5));
        assertEquals(9, solve(21, 12, 19, 30, 23));
    }

    @Test
    public void usesEveryTubeWhenNoPairReachesTheTarget() {
        // No two of these tubes alone can measure 11.
        assertEquals(10, solve(11, 8, 14, 7));
    }

    @Test
    public void unreachableTargetsGiveMinusOne() {
        // 6 is more than either tube holds, and tubes of 4 and 6 can only ever hold even amounts,
        // so 3 is never reached.
        assertEquals(-1, solve(6, 3, 5));
        assertEquals(-1, solve(3, 4, 6));
    }
}
