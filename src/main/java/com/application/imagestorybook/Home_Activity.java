/*
 * Loads the catalogue into Model, shows every CatItem as a grid cell with its Name and its picture
 * from the app's assets, and starts List_Activity with the tapped entry's Cat as the "Folder"
 * extra. The About button starts About_Activity. The adapter wraps Model.Items as it stands after
 * LoadModel, and the click handler maps a grid position back to an entry through Model.GetbyId.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbeno.howtodrawlegoninjago.R;
import com.squareup.picasso.Picasso;

/**
 * Shows the catalogue as a grid of pictures and labels. Tapping an entry opens the grid of its
 * asset folder; the About button opens About_Activity.
 */
public class Home_Activity extends Activity {

	GridView gridView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before any content is set, so this comes ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_activity);

		// Has to run before the adapter below reads Model.Items.
		Model.LoadModel();
		gridView = (GridView) findViewById(R.id.home_gridview);
		gridView.setAdapter(new ArrayAdapter<CatItem>(this, R.layout.home_item,
				R.id.home_text, Model.Items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// The parent call inflates or reuses home_item and fills home_text from the item's
				// toString, which the next line replaces with Name.
				View cell = super.getView(position, convertView, parent);
				CatItem item = getItem(position);
				((TextView) cell.findViewById(R.id.home_text)).setText(item.Name);
				Picasso.with(getContext()).load("file:///android_asset/" + item.Image)
						.into((ImageView) cell.findViewById(R.id.home_image));
				return cell;
			}
		});
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Ids run from 1 in grid order.
				Intent intent = new Intent(getApplicationContext(),
						List_Activity.class);
				// Position 0 gives GetbyId(1), whose Cat is "CAT1"; the last cell, 59, gives 60
				// and "CAT60".
				intent.putExtra("Folder", Model.GetbyId(position + 1).Cat);
				startActivity(intent);
			}
		});

		findViewById(R.id.about_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), About_Activity.class));
			}
		});
	}
}
