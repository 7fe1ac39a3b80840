/*
 * Models a tube that holds an amount of one color up to its capacity, and pours its contents into
 * another tube.
 */
package unnamed;

import java.io.Serializable;

public class Tube implements Serializable{

	private int amount;
	private int color;
	private int capacity;

	public Tube(int color, int capacity) {
		this.color = color;
		this.capacity = capacity;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public int getColor() {
		return color;
	}

	public int getCapacity() {
		return this.capacity;
	}

	/**
	 * Moves as much as fits. For example, a target with capacity 4 holding 3 receives 1 of a pour
	 * of 2, so 1 stays here.
	 */
	public void pourInto(Tube tubeTo) {
		if (tubeTo.getCapacity() < tubeTo.getAmount() + this.amount){
			this.amount -= tubeTo.getCapacity() - tubeTo.getAmount();
			tubeTo.setAmount(tubeTo.getCapacity());
		} else {
			tubeTo.setAmount(tubeTo.getAmount() + this.amount);
			this.amount = 0;
		}
	}

	public int getAmount() {
		return this.amount;
	}

	@Override
	public String toString(){
		return this.amount + "";
	}

}
