package com.application.imagestorybook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Shows each List_Item as the image of the asset folder + "/" + its file name, in the given layout,
 * whose root is the ImageView.
 */
public class ListView_Adapter extends ArrayAdapter<List_Item> {

	private int resource;
	private String folder;

	public ListView_Adapter(Context context, int resource,
			ArrayList<List_Item> items, String folder) {
		super(context, resource, items);
		this.resource = resource;
		this.folder = folder;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView image = (ImageView) (convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(resource, parent, false));
		Picasso.with(getContext()).load("file:///android_asset/" + folder + "/"
				+ getItem(position).getimg()).into(image);
		return image;
	}
}
