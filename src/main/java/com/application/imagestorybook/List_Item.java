package com.application.imagestorybook;

/**
 * One cell of the step grid: the name of a file in the grid's asset folder.
 */
public class List_Item {

	private String img;

	public String getimg() {
		return img;
	}

	public void setimg(String img) {
		this.img = img;
	}
}
