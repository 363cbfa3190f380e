/*
 * Solves a two-by-two linear system by Cramer's rule: the activity reads four coefficients and two
 * right-hand values from text fields, writes the worked determinants and both roots into a text
 * view, then hides the input group. A flag shared by the solve and clear handlers decides whether
 * the next press of the solve button computes a result or shows the fields again. An ad banner is
 * loaded on creation, and the action bar's home button goes back.
 */
package com.google.example.gms.ads.xml;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import my.matrix.R;

public class ThreeActivity extends Activity implements View.OnClickListener{
	 /**
	  * As the determinant formulas use them, a1 a2 / a3 a4 form the coefficient matrix row by row,
	  * and x1, x2 are the right-hand side.
	  */
	 EditText a1, a2, a3, a4, a5, a6, x1, x2;
	 Button ravno, clear;
	 LinearLayout ixtwo;
	 /**
	  * True after a solution has been shown and ixtwo hidden; the next press of ravno then only
	  * restores the fields.
	  */
	 boolean show_or_hide = false;
	 TextView out; 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.three);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Keeps the soft keyboard closed when the screen opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		AdView adView=findViewById(R.id.adView);
		AdRequest adRequest=new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		a1 = (EditText)findViewById(R.id.a1);
		a2 = (EditText)findViewById(R.id.a2);
		a3 = (EditText)findViewById(R.id.a3);
		a4 = (EditText)findViewById(R.id.a4);
		
		x1 = (EditText)findViewById(R.id.x1);
		x2 = (EditText)findViewById(R.id.x2);
		
		ravno = (Button)findViewById(R.id.ravno);
		clear = (Button)findViewById(R.id.clear);
		
		ixtwo = (LinearLayout)findViewById(R.id.ixtwo);
		
		out = (TextView)findViewById(R.id.out);
		
		// ravno goes through the activity's own onClick, while clear gets a separate listener
		// below.
		ravno.setOnClickListener(this);
		
		// Clearing shows the fields again, restores the button's solve label and resets the flag.
		final View.OnClickListener cleartext = new View.OnClickListener() { 
			@Override public void onClick(View v) { 
				  a1.setText("");
				  a2.setText("");
				  a3.setText("");
				  a4.setText("");
				  x1.setText("");
				  x2.setText("");
				  out.setText("");
				  ixtwo.setVisibility(View.VISIBLE);
				  show_or_hide = false;
				  ravno.setText("Решение");}
		};
		clear.setOnClickListener(cleartext);
	}
	
	public void onClick(View v) {
		// All six fields must be non-empty; otherwise a toast appears and nothing changes.
		if (!(TextUtils.isEmpty(a1.getText().toString())) && !(TextUtils.isEmpty(a2.getText().toString())) && !(TextUtils.isEmpty(a3.getText().toString()))
				&& !(TextUtils.isEmpty(a4.getText().toString())) && !(TextUtils.isEmpty(x1.getText().toString())) && !(TextUtils.isEmpty(x2.getText().toString()))) {
			float num1, num2, num3, num4, num5, num6;
			try {
				num1 = Float.parseFloat(a1.getText().toString());
				num2 = Float.parseFloat(a2.getText().toString());
				num3 = Float.parseFloat(a3.getText().toString());
				num4 = Float.parseFloat(a4.getText().toString());
				
				num5 = Float.parseFloat(x1.getText().toString());
				num6 = Float.parseFloat(x2.getText().toString());
			} catch (NumberFormatException e) {
				Toast.makeText(this, "Введите числа", Toast.LENGTH_SHORT).show();
				return;
			}
			
			switch (v.getId() ) {
				case R.id.ravno:
					// Parsing runs before this check, so even the show-fields branch needs all six
					// fields to hold valid numbers.
					if (show_or_hide == false) {
						// Example: a1=2, a2=1, a3=1, a4=3, x1=5, x2=10 gives Δ=2*3-1*1=5,
						// Δ1=5*3-1*10=5, Δ2=2*10-5*1=15, so x1=1 and x2=3.
						float opred = num1*num4 - num2*num3;
						float opred1 = num5*num4 - num2*num6;
						float opred2 = num1*num6 - num5*num3;
						// When Δ is zero, float division yields Infinity or NaN rather than
						// throwing.
						float xone = opred1/opred;
						float xtwo = opred2/opred;
						out.setText("Вычисляем определитель:\n"
					            +"Δ="+num1+"*"+num4+"-"+num2+"*"+num3+"="+opred
							    +"\nВычисляем определитель 1:"
					            +"\nΔ1="+num5+"*"+num4+"-"+num2+"*"+num6+"="+opred1
								+" \nВычисляем определитель 2:"
					            +"\nΔ2="+num1+"*"+num6+"-"+num5+"*"+num3+"="+opred2
					            +"\nОтветы:"
					            +"\nx1 = Δ1/Δ ="+opred1+"/"+opred+"="+xone
					            +"\nx2 = Δ2/Δ ="+opred2+"/"+opred+"="+xtwo
								);
						ixtwo.setVisibility(View.GONE);
						ravno.setText("Показать поля");
						show_or_hide = true;
					} else {
						ixtwo.setVisibility(View.VISIBLE);
						ravno.setText("Решение");
						show_or_hide = false;
					}
					break;
			}
			
		} else {
			Toast.makeText(this, "Все поля должны быть заполнены", Toast.LENGTH_SHORT).show();}
	}
	/**
	 * Makes the home button act as up; called each time the options menu is created.
	 */
	public void restoreActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		restoreActionBar();
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// Home leaves the screen through the normal back handling before the default handler runs.
		case android.R.id.home:
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}
}
