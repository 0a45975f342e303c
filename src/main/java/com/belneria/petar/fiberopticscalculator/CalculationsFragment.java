/*
 * Computes an optical power budget and a second CATV budget for a fiber link from the values the
 * user types, and reports for each whether the remaining margin is zero or more. onCreateView
 * binds the views and fills the attenuation and power fields, either from the activity's private
 * preferences or from built-in defaults. It then wires the clear, save, submit and website click
 * handlers. The submit handler works out each budget as output minus receive figure and writes
 * each row loss (count times per-item attenuation) as text into that row's total view.
 * getTotalLoss then parses those texts back, adds the reserve and subtracts the sum from both
 * budgets. Intermediate results pass between these steps only through the views, so each total
 * view must hold parsable text before getTotalLoss runs.
 */
package com.belneria.petar.fiberopticscalculator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

public class CalculationsFragment  extends Fragment {
	
	private EditText editTransmitterPower;
	private EditText editReceiverPower;
	private EditText editLength;
	private EditText editSpliceNumber;
	private EditText editAdaptorNumb;
	private EditText editMechanicalSpliceNo;
	private EditText editPlc12No;
	private EditText editLengthAtten;
	private EditText editSpliceAtten;
	private EditText editAdaptorAtten;
	private EditText editMechanicalSpliceAtten;
	private EditText editPlc12Atten;
	private EditText editPlc14Atten;
	private EditText editPlc18Atten;
	private EditText editPlc16Atten;
	private EditText editPlc32Atten;
	private EditText editPlc64Atten;
	private EditText editReservePower;
	private EditText editCatvOutputPower;
	private EditText editCatvReceivePower;
	
	/**
	 * CATV output and receive figures from the last submit in which both fields were filled; their
	 * difference is the CATV budget written to textTotalCatvPower.
	 */
	private float catvPower;
	private float catvRcvPower;
	private float totalCatvPower;
	
	private EditText editPlc14No;
	private EditText editPlc18No;
	private EditText editPlc16No;
	private EditText editPlc32No;
	private EditText editPlc64No;
	
	private TextView totalLineLoss;
	private TextView totalSpliceLoss;
	private TextView totalAdaptorLoss;
	private TextView totalMechanicalSpliceLoss;
	private TextView totalPlc12Loss;
	private TextView totalPlc14Loss;
	private TextView totalPlc18Loss;
	private TextView totalPlc16Loss;
	private TextView totalPlc32Loss;
	private TextView totalPlc64Loss;
	private Button button;
	private Button buttonClear;
	private Button buttonSave;
	private TextView result;
	private TextView resultPass;
	private TextView resultCatv;
	private TextView resultCatvPass;
	private RadioGroup radioGroup;
	private Context context;
	private TextView website;
	private TextView textTotalPower;
	private TextView textTotalCatvPower;
	
	/**
	 * Last parsed transmitter power and receiver sensitivity; totalPower is their difference, e.g.
	 * 5 - (-27) = 32.
	 */
	private float transmitterPower = 0F;
	private float receiverSensitivity = 0F;
	private float totalPower;
	private float lineLength;
	private float plc116Number;
	private float plc12Number;
	private float plc14Number;
	private float plc18Number;
	private float plc32Number;
	private float plc164Number;
	private float spliceNumber;
	private float adaptorNumber;
	private float mechanicalSpliceNumber;
	private TextView textTotalLoss;

    
    /**
     * Overwritten on submit with the entered line attenuation divided by 1000, so after one submit
     * with 0.35 it holds 0.00035.
     */
    private float lineAttenuation = 0.35F;
	private float spliceAttenuation = 0.15F;
	
	private float adaptorAttenuation = 0.5F;
	private float mechanicalSpliceAttenuation = 0.5F;
	private float plc12Attenuation = 3.6F;
	private float plc14Attenuation = 7.1F;
	private float plc18Attenuation = 13.1F;
	private float plc116Attenuation = 10.3F;
	private float plc32Attenuation = 16.5F;
	private float plc164Attenuation = 20.5F;
	
	/**
	 * Budgets parsed back from textTotalPower and textTotalCatvPower by getTotalLoss; each is
	 * compared against the same total attenuation.
	 */
	private float tPower, tCatvPower;
	
	/**
	 * Row losses as parsed back from the total TextViews by getTotalLoss; the TextViews carry each
	 * row's result from the submit handler to the sum.
	 */
	private float tLineLoss, tSpliceLoss, tAdaptorLoss, tTotalMechanicalSpliceLoss, tTotalPlc12Loss, tPlc14Loss,
	tPlc18Loss, tPlc16Loss, tPlc32Loss, tPlc64Loss;

	/**
	 * Reserve taken from editReservePower; it is added to the losses, so it lowers both margins by
	 * the same amount.
	 */
	private float reservepower;
	private float totalLoss = 0F;
	
	private ImageView image;
	private String title;
	private int page;
	private ScrollView scrollView;
	
	Context _context;
	SharedPreferences preferences;
	int PRIVATE_MODE = 0;
	SharedPreferences.Editor editor;
	
	
	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.calculations_fragment, container, false);

		
		
		// Every field is looked up in the inflated tree v, so declareFields must run before
		// fillData and before any handler touches a view.
		declareFields(v);
		fillData(v);
		
		scrollView = (ScrollView) v.findViewById(R.id.scrollView);
		buttonClear = (Button) v.findViewById(R.id.buttonClear);
		// Clearing keeps attenuations, powers and the reserve, so per-item values survive; only
		// lengths, counts and the computed outputs are reset.
		buttonClear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearEditTextViews();
				clearTextViews();
				scrollView.fullScroll(ScrollView.FOCUS_UP);
				hideKeyboard();
			}
		});
		// The save button is found under the id checkBox; it stores the 14 attenuation and power
		// fields, not lengths, counts or the reserve.
		buttonSave = (Button) v.findViewById(R.id.checkBox);
		buttonSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				ApplyPreferenceChanges();
				Toast.makeText(getActivity(), "Saved", Toast.LENGTH_SHORT).show();
				hideKeyboard();
			}
		});
		
		button = (Button) v.findViewById(R.id.buttonSubmit);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Every loss total and both budgets are reset to "0" before any new value is written.
				// A row with an empty count or attenuation then adds 0 to the sum instead of its old
				// value, a budget with an empty field is 0 instead of the last one, and getTotalLoss
				// still finds text it can parse.
				clearTextViews();
				textTotalPower.setText("0");
				textTotalCatvPower.setText("0");
				scrollView.fullScroll(ScrollView.FOCUS_DOWN);
				hideKeyboard();
				
				// Float.valueOf throws NumberFormatException on text such as "-" or "."; the catch
				// returns silently, leaving whatever totals were already written and no PASS or
				// fail result.
				try {

					// Each budget is computed only when both of its fields are filled; otherwise
					// its view keeps the "0" set above and counts as a budget of 0.
					if(!editTransmitterPower.getText().toString().equals("") && !editReceiverPower.getText().toString().equals("") ) {
            
						transmitterPower = Float.valueOf(editTransmitterPower.getText().toString());
						receiverSensitivity = Float.valueOf(editReceiverPower.getText().toString());
						
						totalPower = transmitterPower - receiverSensitivity;
						
						textTotalPower.setText(String.valueOf(totalPower));
					}

					if(!editCatvReceivePower.getText().toString().equals("") && !editCatvOutputPower.getText().toString().equals("") ) {

						catvPower = Float.valueOf(editCatvOutputPower.getText().toString());
						catvRcvPower = Float.valueOf(editCatvReceivePower.getText().toString());

						totalCatvPower = catvPower - catvRcvPower;

						textTotalCatvPower.setText(String.valueOf(totalCatvPower));
					}

					// The warning does not stop the calculation: rows and results are still
					// computed, with a missing budget counting as 0.
					if(editTransmitterPower.getText().toString().equals("") || editReceiverPower.getText().toString().equals("") || editCatvReceivePower.getText().toString().equals("") || editCatvOutputPower.getText().toString().equals("")) {
            
						Toast.makeText(getActivity(), "Transmitter or receiver fields missing!", Toast.LENGTH_SHORT).show();
					}
					
					if(!editLength.getText().toString().equals("") && !editLengthAtten.getText().toString().equals("")) {
                        
						lineLength = Float.valueOf(editLength.getText().toString());
						lineAttenuation = Float.valueOf(editLengthAtten.getText().toString());
						// The entered attenuation is divided by 1000 before multiplying, e.g.
						// length 2000 and 0.35 give 2000 * 0.00035 = 0.70.
						lineAttenuation = lineAttenuation / 1000;
                        Float totalLineAtten = lineLength * lineAttenuation;
						// %.2f follows the default locale, which may use a comma as decimal
						// separator; the replace turns "0,70" into "0.70" so Float.valueOf in
						// getTotalLoss can parse it.
						totalLineLoss.setText(String.format("%.2f", totalLineAtten  ).replace(",", "."));
						tLineLoss = lineLength * lineAttenuation;
					}
					
					// Nine rows go through the same count-times-attenuation step; each result
					// reaches getTotalLoss only through the text written to its TextView.
					CalculateAttenuation(editSpliceNumber, editSpliceAtten, totalSpliceLoss, tSpliceLoss);
					CalculateAttenuation(editAdaptorNumb, editAdaptorAtten, totalAdaptorLoss, tAdaptorLoss);
					CalculateAttenuation(editMechanicalSpliceNo, editMechanicalSpliceAtten, totalMechanicalSpliceLoss, tTotalMechanicalSpliceLoss);
					CalculateAttenuation(editPlc12No, editPlc12Atten, totalPlc12Loss, tTotalPlc12Loss);
					CalculateAttenuation(editPlc14No, editPlc14Atten, totalPlc14Loss, tPlc14Loss);
					CalculateAttenuation(editPlc18No, editPlc18Atten, totalPlc18Loss, tPlc18Loss);
					CalculateAttenuation(editPlc16No, editPlc16Atten, totalPlc16Loss, tPlc16Loss);
					CalculateAttenuation(editPlc32No, editPlc32Atten, totalPlc32Loss, tPlc32Loss);
					CalculateAttenuation(editPlc64No, editPlc64Atten, totalPlc64Loss, tPlc64Loss);
					
					// Must run after every row above, since it reads the totals back from their
					// views.
					getTotalLoss();
				}
				catch(Exception ex) {
			
					return;
				}
			}
		});
		
		website = (TextView) v.findViewById(R.id.textViewWeb);
		website.setOnClickListener(new View.OnClickListener() { 
		    @Override
		    public void onClick(View v) {
		    	  String url = "http://www.fiber-calculator.example";
		          // Hands the address to whichever app handles ACTION_VIEW for it.
		          Intent i = new Intent(Intent.ACTION_VIEW);
		          i.setData(Uri.parse(url));
		          startActivity(i);
		    }
		});

		return v;
	}

	/**
	 * Binds every input, row total and result view from the inflated layout; each count or
	 * attenuation field is paired here with the total view that CalculateAttenuation writes and
	 * getTotalLoss reads.
	 */
	private void declareFields(View v) {
		editTransmitterPower = (EditText) v.findViewById(R.id.transmitPower);
		editReceiverPower = (EditText) v.findViewById(R.id.receivePower);
		textTotalPower = (TextView) v.findViewById(R.id.textTotalPower);
		editCatvOutputPower = (EditText) v.findViewById(R.id.edfaPower);
		editCatvReceivePower = (EditText) v.findViewById(R.id.onuCatvPower);
		textTotalCatvPower = (TextView) v.findViewById(R.id.textTotalCatvPower);
		editLength = (EditText) v.findViewById(R.id.lineLength);
		editLengthAtten = (EditText) v.findViewById(R.id.lineLengthAtten);
		editSpliceNumber = (EditText) v.findViewById(R.id.splices);
		editSpliceAtten = (EditText) v.findViewById(R.id.spliceAtten);
		
		editAdaptorNumb = (EditText) v.findViewById(R.id.adaptors);
		editAdaptorAtten = (EditText) v.findViewById(R.id.adaptorAtten);
		editMechanicalSpliceNo = (EditText) v.findViewById(R.id.mechanicalSplice);
		editMechanicalSpliceAtten = (EditText) v.findViewById(R.id.mechanicalSpliceAtten);
		editPlc12No = (EditText) v.findViewById(R.id.plcSplitter12);
		editPlc12Atten = (EditText) v.findViewById(R.id.plcSplitter12Atten);
		editPlc14No = (EditText) v.findViewById(R.id.plcSplitter14);
		editPlc14Atten = (EditText) v.findViewById(R.id.plcSplitter14Atten);
		editPlc18No = (EditText) v.findViewById(R.id.plcSplitter18);
		editPlc18Atten = (EditText) v.findViewById(R.id.plcSplitter18Atten);
		editPlc16No = (EditText) v.findViewById(R.id.plcSplitter16);
		editPlc16Atten = (EditText) v.findViewById(R.id.plcSplitter16Atten);
		editPlc32No = (EditText) v.findViewById(R.id.plcSplitter32);
		editPlc32Atten = (EditText) v.findViewById(R.id.plcSplitter132Atten);
		editPlc64No = (EditText) v.findViewById(R.id.plcSplitter64);
		editPlc64Atten = (EditText) v.findViewById(R.id.plcSplitter64Atten);
		editReservePower = (EditText) v.findViewById(R.id.reservePower);
		
		totalLineLoss = (TextView) v.findViewById(R.id.lineTotalLoss);
		totalSpliceLoss = (TextView) v.findViewById(R.id.spliceTotalLoss);
		totalAdaptorLoss = (TextView) v.findViewById(R.id.adaptorTotalLoss);
		totalMechanicalSpliceLoss = (TextView) v.findViewById(R.id.mechanicalSpliceTotalLoss);
		totalPlc12Loss = (TextView) v.findViewById(R.id.plcSplitter12TotalLoss);
		totalPlc14Loss = (TextView) v.findViewById(R.id.plcSplitter14TotalLoss);
		totalPlc18Loss = (TextView) v.findViewById(R.id.plcSplitter18TotalLoss);
		totalPlc16Loss = (TextView) v.findViewById(R.id.plcSplitter16TotalLoss);
		totalPlc32Loss = (TextView) v.findViewById(R.id.plcSplitter132TotalLoss);
		totalPlc64Loss = (TextView) v.findViewById(R.id.plcSplitter64TotalLoss);
		
		
		textTotalLoss = (TextView) v.findViewById(R.id.allLoss);
		result = (TextView) v.findViewById(R.id.result);
		resultPass = (TextView) v.findViewById(R.id.resultPass);
		resultCatvPass =  (TextView) v.findViewById(R.id.resultPassCatv);
		resultCatv =  (TextView) v.findViewById(R.id.resultCatv);
	}

	/**
	 * Defaults are written only when none of the 14 keys exists. ApplyPreferenceChanges writes all
	 * 14 in one commit, so once a save has run every field is restored from storage, including
	 * values saved as empty text.
	 */
	private void fillData(View v) {
		SharedPreferences sharedPref =    this.getActivity().getPreferences(Context.MODE_PRIVATE);
		String lineAtten = sharedPref.getString("line_attenuation",null);
        String spliceAtten = sharedPref.getString("splice_attenuation",null);
		String adaptorsAtten = sharedPref.getString("adaptors_attenuation",null);
		String mechanicalatten = sharedPref.getString("mechanical_attenuation",null);
		String plc12 = sharedPref.getString("plc12_attenuation",null);
		String plc14 = sharedPref.getString("plc14_attenuation",null);
		String plc18 = sharedPref.getString("plc18_attenuation",null);
		String plc116 = sharedPref.getString("plc116_attenuation",null);
		String plc132 = sharedPref.getString("plc132_attenuation",null);
		String plc164 = sharedPref.getString("plc164_attenuation",null);
		String transmitPower = sharedPref.getString("transmit_power",null);
		String receiverSensitivity = sharedPref.getString("receiver_sensitivity",null);
		String catvOutput = sharedPref.getString("catv_output",null);
		String catvInput = sharedPref.getString("catv_input",null);
		if(lineAtten == null && spliceAtten == null && adaptorsAtten == null && mechanicalatten == null &&
				plc12 == null && plc14 == null && plc18 == null && plc116 == null && plc132 == null &&
				plc164 == null && transmitPower == null && receiverSensitivity == null && catvOutput == null
				&& catvInput == null){
			
			// populate data
			
			editLengthAtten.setText(String.valueOf(0.35));
			 editSpliceAtten.setText(String.valueOf(0.02));
			 editAdaptorAtten.setText(String.valueOf(0.5));
			 editMechanicalSpliceAtten.setText(String.valueOf(0.5));
			 editPlc12Atten.setText(String.valueOf(3.6));
			 editPlc14Atten.setText(String.valueOf(7.1));
			 editPlc18Atten.setText(String.valueOf(10.3));
			 editPlc16Atten.setText(String.valueOf(13.1));
			 editPlc32Atten.setText(String.valueOf(16.5));
			 editPlc64Atten.setText(String.valueOf(20.5));
			 editTransmitterPower.setText(String.valueOf(5));
			 editReceiverPower.setText(String.valueOf(-27));
			 editCatvOutputPower.setText(String.valueOf(20));
			editCatvReceivePower.setText(String.valueOf(-8));
			
		}
		else{
			
			editLengthAtten.setText(sharedPref.getString("line_attenuation",null));
			 editSpliceAtten.setText(sharedPref.getString("splice_attenuation",null));
			 editAdaptorAtten.setText(sharedPref.getString("adaptors_attenuation",null));
			 editMechanicalSpliceAtten.setText(sharedPref.getString("mechanical_attenuation",null));
			 editPlc12Atten.setText(sharedPref.getString("plc12_attenuation",null));
			 editPlc14Atten.setText(sharedPref.getString("plc14_attenuation",null));
			 editPlc18Atten.setText(sharedPref.getString("plc18_attenuation",null));
			 // The plc116 and plc132 keys feed editPlc16Atten and editPlc32Atten;
			 // ApplyPreferenceChanges uses the same pairing, so a save followed by a reload puts
			 // each value back in its field.
			 editPlc16Atten.setText(sharedPref.getString("plc116_attenuation",null));
			 editPlc32Atten.setText(sharedPref.getString("plc132_attenuation",null));
			 editPlc64Atten.setText(sharedPref.getString("plc164_attenuation",null));		
			 editTransmitterPower.setText(sharedPref.getString("transmit_power",null));
			 editReceiverPower.setText(sharedPref.getString("receiver_sensitivity",null));
			 editCatvOutputPower.setText(sharedPref.getString("catv_output",null));
			editCatvReceivePower.setText(sharedPref.getString("catv_input",null));
		}
		
	}

	/**
	 * Writes count times per-item attenuation to total with two decimals, e.g. 2 splices at 0.02
	 * give "0.04", with the same comma replacement as the line row. If either field is empty
	 * nothing is written, so the view keeps the "0" set by clearTextViews.
	 */
	private void CalculateAttenuation(EditText quantity, EditText attenuation, TextView total, Float tloss){
		if(!quantity.getText().toString().equals("") && !attenuation.getText().toString().equals("")) {

            Float totalAtten = (Float.valueOf(quantity.getText().toString()) * Float.valueOf(attenuation.getText().toString()));
			total.setText(String.format("%.2f", totalAtten).replace(",", "."));
		}
	}

	/**
	 * Stores each field's text as typed, including empty text; commit writes synchronously, so the
	 * values are stored before the save handler shows its toast.
	 */
	public void ApplyPreferenceChanges(){
		SharedPreferences sharedPref = this.getActivity().getPreferences(Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString("line_attenuation", editLengthAtten.getText().toString());
		editor.putString("splice_attenuation", editSpliceAtten.getText().toString());
		editor.putString("adaptors_attenuation", editAdaptorAtten.getText().toString());
		editor.putString("mechanical_attenuation", editMechanicalSpliceAtten.getText().toString());
		editor.putString("plc12_attenuation", editPlc12Atten.getText().toString());
		editor.putString("plc14_attenuation", editPlc14Atten.getText().toString());
		editor.putString("plc18_attenuation", editPlc18Atten.getText().toString());
		editor.putString("plc116_attenuation", editPlc16Atten.getText().toString());
		editor.putString("plc132_attenuation", editPlc32Atten.getText().toString());
		editor.putString("plc164_attenuation", editPlc64Atten.getText().toString());
		editor.putString("transmit_power", editTransmitterPower.getText().toString());
		editor.putString("receiver_sensitivity", editReceiverPower.getText().toString());
		editor.putString("catv_output", editCatvOutputPower.getText().toString());
		editor.putString("catv_input", editCatvReceivePower.getText().toString());
		editor.commit();
	}
	
	private void check(){
		SharedPreferences sharedPref =    this.getActivity().getPreferences(Context.MODE_PRIVATE);
		sharedPref.getString("line_attenuation",null);
	}

	/**
	 * Parses both budgets and all ten row totals back from their views, adds the reserve, and
	 * subtracts that sum from each budget; unparsable text throws to the submit handler's catch.
	 * Example: budget 32, losses 0.70 + 0.04 and reserve 3 give 3.74 and a margin of 28.26, shown
	 * as PASS and "28.26dbm"; a CATV budget of 28 gives 24.26.
	 */
	private void getTotalLoss() {
		
		// Damping for power calculation
		
		tPower = Float.valueOf(textTotalPower.getText().toString());
		tCatvPower = Float.valueOf(textTotalCatvPower.getText().toString());
		tLineLoss = Float.valueOf(totalLineLoss.getText().toString());
		tSpliceLoss = Float.valueOf(totalSpliceLoss.getText().toString());
		tAdaptorLoss = Float.valueOf(totalAdaptorLoss.getText().toString());
		tTotalMechanicalSpliceLoss = Float.valueOf(totalMechanicalSpliceLoss.getText().toString());
		tTotalPlc12Loss = Float.valueOf(totalPlc12Loss.getText().toString());
		tPlc14Loss = Float.valueOf(totalPlc14Loss.getText().toString());
		tPlc18Loss = Float.valueOf(totalPlc18Loss.getText().toString());
		tPlc16Loss = Float.valueOf(totalPlc16Loss.getText().toString());
		tPlc32Loss = Float.valueOf(totalPlc32Loss.getText().toString());
		tPlc64Loss = Float.valueOf(totalPlc64Loss.getText().toString());

		// An empty reserve field counts as no reserve.
		if(!editReservePower.getText().toString().equals("")) {
			reservepower = Float.valueOf(editReservePower.getText().toString());
		}
		else {
			reservepower = 0;
		}

        // The line loss here is the value parsed from its two-decimal text, so the sum uses the
        // rounded row figures, not the unrounded product computed on submit.
        Float totalAttenuation = tLineLoss + tSpliceLoss + tAdaptorLoss + tTotalMechanicalSpliceLoss + tTotalPlc12Loss +
        tPlc14Loss + tPlc18Loss + tPlc16Loss + tPlc32Loss + tPlc64Loss + reservepower;
		// String.valueOf on a Float can show extra digits from float rounding, unlike the
		// two-decimal margins below.
		textTotalLoss.setText(String.valueOf(totalAttenuation));
		
		// A margin of exactly 0 counts as PASS; both branches show the same signed margin, and
		// only the text and colour differ.
		if((tPower - totalAttenuation) >= 0) {
			
			resultPass.setTextColor(Color.parseColor("#088A29"));
			resultPass.setText("PASS");
			result.setTextColor(Color.parseColor("#088A29"));
			String rslt = String.format("%.2f", tPower - totalAttenuation) + "dbm";
			result.setText(rslt);
		}
		else {
			resultPass.setTextColor(Color.parseColor("#DF0101"));
			resultPass.setText("Not Enough Power");
			result.setTextColor(Color.parseColor("#DF0101"));
			String rslt = String.format("%.2f", tPower - totalAttenuation) + "dbm";
			result.setText(rslt);
		}
// The CATV budget is judged against the same total attenuation, reserve included.
if((tCatvPower - totalAttenuation) >= 0) {
			
			resultCatvPass.setTextColor(Color.parseColor("#088A29"));
			resultCatvPass.setText("PASS");
			String rslt = String.format("%.2f",  tCatvPower - totalAttenuation) + "dbm";
			resultCatv.setText(rslt);
			resultCatv.setTextColor(Color.parseColor("#088A29"));
		}
		else {
			resultCatvPass.setTextColor(Color.parseColor("#DF0101"));
			resultCatvPass.setText("Not Enough Power");
			String rslt = String.format("%.2f",  tCatvPower - totalAttenuation) + "dbm";
			resultCatv.setText(rslt);
			resultCatv.setTextColor(Color.parseColor("#DF0101"));
		}
		
		
	}
	
	public void hideKeyboard() {
	    // Only hide the keyboard when a view has focus
	    View view = this.getActivity().getCurrentFocus();
	    if (view != null) {
	        InputMethodManager inputManager = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
	        inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	    }
	}
	
	/**
	 * Each row total is set to "0" rather than emptied so getTotalLoss can always parse it;
	 * results are emptied because only getTotalLoss writes them. textTotalLoss and both budget
	 * views are left as they are here.
	 */
	private void clearTextViews()
	{
		totalLineLoss.setText("0");
		totalSpliceLoss.setText("0");
		totalAdaptorLoss.setText("0");
		totalMechanicalSpliceLoss.setText("0");
		totalPlc12Loss.setText("0");
		totalPlc14Loss.setText("0");
		totalPlc18Loss.setText("0");
		totalPlc16Loss.setText("0");
		totalPlc32Loss.setText("0");
		totalPlc64Loss.setText("0");
		totalPlc64Loss.setText("0");
		result.setText("");
		resultPass.setText("");
		resultCatv.setText("");
		resultCatvPass.setText("");
	}
	
	/**
	 * Clears only the length and count inputs and the main result views; attenuations, powers, the
	 * reserve and the CATV results are untouched by this method.
	 */
	private void clearEditTextViews()
	{
		editLength.getText().clear();
		editSpliceNumber.getText().clear();
		editAdaptorNumb.getText().clear();
		editMechanicalSpliceNo.getText().clear();
		editPlc12No.getText().clear();
		editPlc14No.getText().clear();
		editPlc18No.getText().clear();
		editPlc16No.getText().clear();
		editPlc32No.getText().clear();
		editPlc64No.getText().clear();
		result.setText("");
		resultPass.setText("");
	}
}
