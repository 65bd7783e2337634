/*
 * Lists seven pavement-design and road-evaluation apps as cards and opens each one's Google Play
 * page on tap. onCreateView inflates the view binding, then for every card attaches a listener to
 * its cv view that calls openLink with a hard-coded store URL, and fills in a drawable icon, a
 * title and a description. openLink creates an ACTION_VIEW intent carrying the URL and starts it,
 * so the system decides which installed app shows the listing.
 */
package com.cylevel.proctor.masapps

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.cylevel.proctor.R
import com.cylevel.proctor.databinding.FragmentAppsPavimentosBinding

class AppsPavimentosFragment : Fragment() {
    /**
     * Only initialised inside onCreateView; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAppsPavimentosBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates without a parent using the fragment's layoutInflater, leaving inflater and
        // container unused; the fragment manager adds the returned root to the container.
        binding = FragmentAppsPavimentosBinding.inflate(layoutInflater)

        binding.cvMulticapas.setOnClickListener {
            // The listener sits on the cv view only; the img, tit and desc views get no listener
            // here. The id parameter picks the store package, and hl=es_419 asks for Latin
            // American Spanish.
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.defpaviment&hl=es_419")
        }

        binding.imgMulticapas.setImageResource(R.drawable.icon_1_1_multicapas)
        binding.titMulticapas.text = "PAVIMENTOS MULTICAPAS"
        binding.descMulticapas.text = "Calcule, esfuerzos y deformaciones de pavimentos multicapas."

        binding.cvDpa93.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.dpa93&hl=es_419")
        }

        binding.imgDpa93.setImageResource(R.drawable.icon_1_2_dpa93)
        binding.titDpa93.text = "DPA 93"
        binding.descDpa93.text = "Plantillas de ayuda para diseños de Pavimentos por Método AASHTO 93."

        binding.cvRigido.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.pavrigido&hl=es_419")
        }

        binding.imgRigido.setImageResource(R.drawable.icon_1_3_esp)
        binding.titRigido.text = "PAVIMENTOS RIGIDO"
        binding.descRigido.text = "Calculo del espesor de un pavimento rígido por el Método AASHTO 93."

        binding.cvSn.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.snreq&hl=es_419")
        }

        binding.imgSn.setImageResource(R.drawable.icon_1_4_sn)
        binding.titSn.text = "SN Req"
        binding.descSn.text = "Calcular el SN requerido para el diseño del pavimento por el Método AASHTO 93."

        binding.cvPercentil.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.percentil&hl=es_419")
        }

        binding.imgPercentil.setImageResource(R.drawable.icon_1_5_percentil)
        binding.titPercentil.text = "PERCENTIL"
        binding.descPercentil.text = "Calcule Perceltil a partir de una serie de datos."

        binding.cvDifacum.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.diferenciasacumuladas&hl=es_419")
        }

        binding.imgDifacum.setImageResource(R.drawable.icon_1_6_da)
        binding.titDifacum.text = "DIFERENCIAS ACUMULADAS"
        binding.descDifacum.text = "Sectorización por el Método de las Diferencias Acumuladas."

        binding.cvDefadm.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.defadmisible&hl=es_419")
        }

        binding.imgDefadm.setImageResource(R.drawable.icon_1_7_defadm)
        binding.titDefadm.text = "DEFLEXIONES ADMISIBLES"
        binding.descDefadm.text = "Calcule las deflexiones admisibles de un pavimento."





        // All seven cards are wired and filled before the root is returned for display.
        return binding.root
    }

    /**
     * Starts whichever app the system resolves for the URL; with no such app, startActivity throws
     * ActivityNotFoundException.
     */
    private fun openLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }
}
