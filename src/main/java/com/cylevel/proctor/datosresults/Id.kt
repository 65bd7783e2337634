/*
 * Builds a form fragment with four text fields and stores them in companion-object properties,
 * shared across all instances and readable without a reference to the fragment. The date field
 * opens a DatePickerFragment whenever it gains focus or is clicked. The picker's callback passes
 * the chosen day, month and year to onDateSelected, which writes them into that same field as
 * text.
 */
package com.cylevel.proctor.datosresults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.textfield.TextInputEditText
import com.cylevel.proctor.R
import com.cylevel.proctor.dialogs.DatePickerFragment

class Id : Fragment() {

    /**
     * onCreateView reassigns these on each call, so they point at the views of the most recently
     * created Id. Reading one before any view exists throws UninitializedPropertyAccessException.
     */
    companion object{
        lateinit var edt_idUbic1 : TextInputEditText
        lateinit var edt_idFecha1 : TextInputEditText
        lateinit var edt_idCapa1 : TextInputEditText
        lateinit var edt_idGolpes1 : TextInputEditText
    }

    private var mInterstitialAd: InterstitialAd? = null
    private var TAG = "Id"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_id, container, false)

                edt_idUbic1 = view.findViewById<TextInputEditText>(R.id.edt_idUbic1)
        edt_idFecha1 = view.findViewById<TextInputEditText>(R.id.edt_idFecha1)
        edt_idCapa1 = view.findViewById<TextInputEditText>(R.id.edt_idCapa1)
        edt_idGolpes1 = view.findViewById<TextInputEditText>(R.id.edt_idGolpes1)


        // Abrir el DatePickerDialog cuando se selecciona el TextInputEditText

        edt_idFecha1.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showDatePickerDialog()
            }
        }

        // The click listener catches taps on a field that already has focus, where the focus
        // listener would not fire again.
        edt_idFecha1.setOnClickListener {
            showDatePickerDialog()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }



    private fun showDatePickerDialog() {
        val datePickerFragment = DatePickerFragment { day, month, year ->
            // Manejar la fecha seleccionada aquí
            onDateSelected(day, month, year)
        }
        datePickerFragment.show(requireActivity().supportFragmentManager, "datePicker")
    }

    /**
     * The month is shifted up by one before display: day 5, month 0 becomes "5-1-" followed by the
     * year.
     */
    private fun onDateSelected(day: Int, month: Int, year: Int) {
        // Actualizar el TextInputEditText con la fecha seleccionada
        edt_idFecha1.setText("$day-${month + 1}-$year")
    }
}
