/*
 * Prints the sum 25 and difference 985 of two fixed integer pairs when run.
 */
package org;

public class Rishabh {

	public static void main(String[] args) {
		
		
		Rishabh r = new Rishabh();
		r.sum(10, 15);
		r.minus(1000, 15);

	}
	
	public void minus(int a,int b)
	{
		System.out.println(a-b);
	}
	
	public void sum(int a,int b)
	{
		System.out.println(a+b);
	}

}
