/*
 * Describes a puzzle as a fixed number of tubes sharing one capacity; every slot in the tube array
 * starts out null.
 */
package unnamed;

import java.io.Serializable;

public class PuzzleLevel implements Serializable {
	private int tubeCount;
	public Tube[] tubes;
	private int tubeCapacity;

	public PuzzleLevel(int tubes, int tubeCapacity) {
		tubeCount = tubes;
		this.tubes = new Tube[tubes];
		this.tubeCapacity = tubeCapacity;
	}

	public int getTubeCount() {
		return this.tubeCount;
	}

	public int getTubeCapacity() {
		return this.tubeCapacity;
	}
}
