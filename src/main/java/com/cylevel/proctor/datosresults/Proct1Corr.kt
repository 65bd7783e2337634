/*
 * Computes a corrected maximum density and a corrected optimum water content from four entered
 * values plus the maxd and optag results shown by Proct1Res, and shows them in a result card.
 * onCreateView binds the input and result views into companion fields, so the companion functions
 * borrarDatosCorr and ejectCorr can run without an instance. A checkbox expands or collapses the
 * input section, and collapsing it clears the inputs. Any edit to an input blanks the shown
 * results. The calculate button checks Proct1Pt1.mdsOchOK and that every input is filled, starts
 * loading an interstitial ad, waits for it, then runs ejectCorr and shows the ad.
 */
package com.cylevel.proctor.datosresults

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.cylevel.proctor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Proct1Corr : Fragment() {
    private var TAG = "Proctor1"

    lateinit var frameD : RelativeLayout
    lateinit var frameP : RelativeLayout
    lateinit var boton2 : Button
    var count = 0
    /**
     * Holds the loaded interstitial, which the button's wait loop polls; it is null until a load
     * in initAds succeeds, after a failed load and once the ad has shown.
     */
    private var mInterstitialAd: InterstitialAd? = null

    companion object {
        lateinit var pmenext1 : TextView
        lateinit var maxd2 : TextView
        lateinit var optag2 : TextView
        lateinit var maxdcorr : TextView
        lateinit var optagcorr : TextView

        lateinit var edt_pext12 : TextInputEditText
        lateinit var edt_peext12 : TextInputEditText
        lateinit var edt_peagua12 : TextInputEditText
        lateinit var edt_contaguaext12 : TextInputEditText
        lateinit var cd1 : CardView

        lateinit var checkbox_correccion : CheckBox
        lateinit var llCorreccion : LinearLayout
        /**
         * Mirrors the checkbox state: the checkbox listener sets it, and onCreateView resets it to
         * false.
         */
        var chkCorr = false

        /**
         * Setting each field's text fires its TextWatcher, so clearing the inputs also blanks the
         * four result views, and clearing edt_pext12 blanks pmenext1. The uncheck is posted, so it
         * runs after the current message, and jumpDrawablesToCurrentState skips the check
         * animation. If the box was checked, the listener then collapses the section and calls
         * this function again; that second uncheck changes nothing.
         */
        fun borrarDatosCorr () {
            edt_pext12.setText("")
            edt_peext12.setText("")
            // edt_peagua12 resets to 1.00 rather than empty because peagua multiplies into the
            // density formula.
            edt_peagua12.setText("1.00")
            edt_contaguaext12.setText("")

            checkbox_correccion.post {
                checkbox_correccion.isChecked = false
                checkbox_correccion.jumpDrawablesToCurrentState()
            }
        }

        /**
         * Copies the displayed maxd and optag into this fragment's views, then evaluates both
         * formulas. Example: pext 20 (so pextm 80), peext 2.65, peagua 1.00, maxd 1.9, optag 12
         * and contaguaext 2 give maxdcorr 503.5 / (38 + 212) = 2.014 and optagcorr (40 + 960) /
         * 100 = 10.0.
         */
        fun ejectCorr() {
            maxd2.text = Proct1Res.maxd.text
            optag2.text = Proct1Res.optag.text

            // An empty field or a lone decimal point counts as 0.0, matching what the text
            // watchers treat as empty.
            val pext = if (edt_pext12.text.toString() == "" || edt_pext12.text.toString() == ".") 0.0 else edt_pext12.text.toString().toDouble()
            val peext = if (edt_peext12.text.toString() == "" || edt_peext12.text.toString() == ".") 0.0 else edt_peext12.text.toString().toDouble()
            val peagua = if (edt_peagua12.text.toString() == "" || edt_peagua12.text.toString() == ".") 0.0 else edt_peagua12.text.toString().toDouble()
            val contaguaext = if (edt_contaguaext12.text.toString() == "" || edt_contaguaext12.text.toString() == ".") 0.0 else edt_contaguaext12.text.toString().toDouble()
            // A non-positive maxd, pextm or optag is replaced with 0.0 before the formulas use it, and
            // so is an empty pextm, which a test saved with the correction unused leaves.
            val maxd = if (Proct1Res.maxd.text.toString().toDouble() > 0.0) Proct1Res.maxd.text.toString().toDouble() else 0.0
            val pextm = if ((pmenext1.text.toString().toDoubleOrNull() ?: 0.0) > 0.0) pmenext1.text.toString().toDouble() else 0.0
            var optag = if (Proct1Res.optag.text.toString().toDouble() > 0.0) Proct1Res.optag.text.toString().toDouble() else 0.0

            // Math.rint on the value times 1000, then division by 1000, rounds to three decimals;
            // rint sends exact halves to the even neighbour.
            maxdcorr.text = (Math.rint((100.0 * peext * maxd * peagua) / (maxd * pext + peext * pextm * peagua) * 1000.0) / 1000.0).toString()
            // Dividing by 100 and then scaling by 100 around rint rounds the weighted sum to two
            // decimals.
            optagcorr.text = (Math.rint((pext * contaguaext + pextm * optag) / 100.00 * 100.0) / 100.0).toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_proct1_corr, container, false)
        pmenext1 = view.findViewById(R.id.pmenext1)
        maxd2 = view.findViewById(R.id.maxd2)
        optag2 = view.findViewById(R.id.optag2)
        maxdcorr = view.findViewById(R.id.maxdcorr)
        optagcorr = view.findViewById(R.id.optagcorr)

        edt_pext12 = view.findViewById(R.id.edt_pext12)
        edt_peext12 = view.findViewById(R.id.edt_peext12)
        edt_peagua12 = view.findViewById(R.id.edt_peagua12)
        edt_contaguaext12 = view.findViewById(R.id.edt_contaguaext12)

        cd1 = view.findViewById(R.id.cd1)

        boton2 = view.findViewById(R.id.btn_acc)
        checkbox_correccion = view.findViewById(R.id.checkbox_correccion)
        llCorreccion = view.findViewById(R.id.llCorreccion)

        frameD = view.findViewById(R.id.frame_datos)
        frameP = view.findViewById(R.id.frame_progress)

        // Results stay hidden until a calculation succeeds, and the correction flag starts
        // cleared, even if a previous view left other values in the static fields.
        cd1.visibility = View.GONE
        chkCorr = false

        // The data frame starts enabled and the progress frame hidden; the button toggles both
        // while it waits for an ad.
        frameD.isEnabled = true;
        frameP.visibility = View.GONE

        // A height of zero collapses the correction section at start. The listener below switches
        // between this height and WRAP_CONTENT and keeps the same top margin.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)
        lp.setMargins(0, Proctor1.toPx(20), 0 , 0)
        llCorreccion.layoutParams = lp
        // Fills peagua with 1.00 and blanks the other inputs; the posted uncheck runs only after
        // this method has returned.
        borrarDatosCorr()
        // The listener ignores its arguments and reads isChecked directly.
        checkbox_correccion.setOnCheckedChangeListener { _, _ ->
            if(checkbox_correccion.isChecked){
                chkCorr = true
                // WRAP_CONTENT expands the section to show its fields.
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                lp.setMargins(0, Proctor1.toPx(20), 0 , 0)
                llCorreccion.layoutParams = lp
            }else{
                chkCorr = false
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)
                lp.setMargins(0, Proctor1.toPx(20), 0 , 0)
                llCorreccion.layoutParams = lp
                // Collapsing also clears the inputs, so hidden values cannot feed a later
                // calculation.
                borrarDatosCorr()
            }
        }


        // An edit to pext recomputes pmenext1 and blanks every result, so a result never stays on
        // screen beside inputs it was not computed from. For example, typing 20 sets pmenext1 to
        // 80.0.
        edt_pext12.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val pext = if (edt_pext12.text.toString() == "" || edt_pext12.text.toString() == ".") 0.0 else edt_pext12.text.toString().toDouble()
                // pmenext1 always shows 100 − pext, which ejectCorr reads back as pextm. Clearing
                // edt_pext12 also clears pmenext1.
                if (edt_pext12.text.toString() == "" || edt_pext12.text.toString() == ".") pmenext1.text = "" else pmenext1.text = (100 - pext).toString()
                maxd2.text = ""
                optag2.text = ""
                maxdcorr.text = ""
                optagcorr.text = ""
            }
            override fun afterTextChanged(s: Editable) {}
        })

        // The other three inputs only blank the results.
        edt_peext12.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                maxd2.text = ""
                optag2.text = ""
                maxdcorr.text = ""
                optagcorr.text = ""
            }
            override fun afterTextChanged(s: Editable) {}
        })

        edt_peagua12.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                maxd2.text = ""
                optag2.text = ""
                maxdcorr.text = ""
                optagcorr.text = ""
            }
            override fun afterTextChanged(s: Editable) {}
        })

        edt_contaguaext12.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                maxd2.text = ""
                optag2.text = ""
                maxdcorr.text = ""
                optagcorr.text = ""
            }
            override fun afterTextChanged(s: Editable) {}
        })

        boton2.setOnClickListener{
            // The calculation runs only when Proct1Pt1.mdsOchOK is true and none of the four
            // inputs is empty or a lone decimal point. Otherwise the result card is hidden and a
            // Snackbar asks for complete data.
            if (Proct1Pt1.mdsOchOK && edt_pext12.text.toString() != "" && edt_pext12.text.toString() != "." && edt_peext12.text.toString() != "" && edt_peext12.text.toString() != "." && edt_peagua12.text.toString() != "" && edt_peagua12.text.toString() != "." && edt_contaguaext12.text.toString() != "" && edt_contaguaext12.text.toString() != ".") {
                var counter = 0

                // Disabling the data frame and showing the progress frame covers the wait for the
                // ad; both are restored on the main thread before showAds runs.
                frameD.isEnabled = false;
                frameP.visibility = View.VISIBLE

                // Work starts on Dispatchers.Default, so the polling delay does not hold the main
                // thread, while the ad load and every view change switch to Dispatchers.Main.
                // lifecycleScope cancels the job when the fragment's lifecycle is destroyed.
                lifecycleScope.launch(Dispatchers.Default) {

                    withContext(Dispatchers.Main) {
                        initAds()
                        counter = 0
                    }

                    // Wait up to about 10 seconds for the interstitial to load
                    while (mInterstitialAd == null && counter < 100) {
                        counter++
                        delay(100)
                    }

                    withContext(Dispatchers.Main) {
                        cd1.visibility = View.VISIBLE

                        // The results are computed whether or not the ad loaded in time.
                        ejectCorr()

                        frameD.isEnabled = true
                        frameP.visibility = View.GONE

                        // If no ad loaded, the safe calls in showAds do nothing beyond logging.
                        showAds()
                    }
                }
            } else {
                cd1.visibility = View.GONE
                Snackbar.make(view.findViewById(R.id.layout), "Datos Incompletos. Complete los datos antes de calcular.", Snackbar.LENGTH_SHORT).show()
            }

        }

        return view
    }



    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    /**
     * Starts an asynchronous load and returns at once; its callback later stores the ad or null.
     * Each button press starts a new load.
     */
    fun initAds() {
        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(requireContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, adError.message)
                mInterstitialAd = null
            }
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d(TAG, "Ad was loaded.")
                mInterstitialAd = interstitialAd
            }
        })
    }

    /**
     * Shows the ad only if one is loaded, then attaches a callback that logs events.
     * onAdShowedFullScreenContent clears mInterstitialAd, so the next press waits for a newly
     * loaded ad instead of reusing this one.
     */
    fun showAds() {
        Log.d(TAG, "Ad was shown.")
        mInterstitialAd?.show(requireActivity())

        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                Log.d(TAG, "Ad was dismissed.")
            }
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(TAG, "Ad failed to show.")
            }
            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad showed fullscreen content.")
                mInterstitialAd = null
            }
        }
    }

 }
