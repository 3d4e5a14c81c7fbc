package com.application.imagestorybook;

/**
 * One entry of the catalogue: its id, the .png name of its picture, its label, and the "CAT" string
 * that names its asset folder.
 */
public class CatItem {

	public int Id;
	public String Image;
	public String Name;
	public String Cat;

	public CatItem(int id, String image, String name, String cat) {
		Id = id;
		Image = image;
		Name = name;
		Cat = cat;
	}
}
