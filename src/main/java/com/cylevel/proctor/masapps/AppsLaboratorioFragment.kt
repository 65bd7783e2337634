/*
 * Presents eight cards for soil, pavement-survey and concrete lab apps, each opening that app's
 * Google Play listing on tap. Everything happens in onCreateView: the binding is inflated, and
 * each card gets a listener on its cv view that calls openLink with a fixed store URL, followed by
 * a drawable icon and literal title and description text. openLink builds an ACTION_VIEW intent
 * from the URL and launches it through the fragment, so a tap hands control to whichever app the
 * system resolves for the link.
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
import com.cylevel.proctor.databinding.FragmentAppsLaboratorioBinding

class AppsLaboratorioFragment : Fragment() {
    /**
     * Set in onCreateView and never cleared here; any access before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAppsLaboratorioBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's layoutInflater without a parent view, so the root is not attached
        // here; returning it lets the fragment manager add it to the container.
        binding = FragmentAppsLaboratorioBinding.inflate(layoutInflater)

        binding.cvGranul.setOnClickListener {
            // Each card's URL differs only in the id parameter, the store package of the linked
            // app; hl=es_419 selects Latin American Spanish for the store page.
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.granulometria&hl=es_419")
        }

        binding.imgGranul.setImageResource(R.drawable.icon_3_1_granul)
        // Titles and descriptions are literal strings rather than string resources, so they stay
        // in Spanish whatever the device locale.
        binding.titGranul.text = "GRANULOMETRIA"
        binding.descGranul.text = "Grafica los datos de la granulometría por tamizado de una muestra de suelo."

        binding.cvLimites.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.limites&hl=es_419")
        }

        binding.imgLimites.setImageResource(R.drawable.icon_3_2_limites)
        binding.titLimites.text = "LIMITES DE ATTERBERG"
        binding.descLimites.text = "Cálculo del Limite Líquido y Limite Plástico de un Suelo según ASTM D-4318."

        binding.cvProctor.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.proctor&hl=es_419")
        }

        binding.imgProctor.setImageResource(R.drawable.icon_3_3_proctor)
        binding.titProctor.text = "PROCTOR MODIFICADO"
        binding.descProctor.text = "Calculo de la Maxima Densidad Seca (MDS) y Optimo Contenido de Humedad (OCH)."

        binding.cvCbr.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.cbr&hl=es_419")
        }

        binding.imgCbr.setImageResource(R.drawable.icon_3_4_cbr)
        binding.titCbr.text = "CALIFORNIA BEARING RATIO - C.B.R."
        binding.descCbr.text = "Aplicación para el calculo del Índice de Soporte de California (C.B.R.)."

        binding.cvMerlin.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.irimerlin&hl=es_419")
        }

        binding.imgMerlin.setImageResource(R.drawable.icon_3_5_merlin)
        binding.titMerlin.text = "I.R.I. MERLIN"
        binding.descMerlin.text = "Calcule el valor de IRI utilizando la data recolectada con un Rugosimetro Merlin."

        binding.cvMiranivel.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.irimira_nivel&hl=es_419")
        }

        binding.imgMiranivel.setImageResource(R.drawable.icon_3_6_irinivel)
        binding.titMiranivel.text = "I.R.I. MIRA - NIVEL"
        binding.descMiranivel.text = "Calcule el IRI de un tramo de vía con mediciones tomadas con mira y nivel."

        binding.cvCono.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.conoarena&hl=es_419")
        }

        binding.imgCono.setImageResource(R.drawable.icon_3_7_cono)
        binding.titCono.text = "CONO DE ARENA"
        binding.descCono.text = "Calcule el grado de compactación in-situ de un suelo."

        binding.cvDisenoconcreto.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.diseoconcreto&hl=es_419")
        }

        binding.imgDisenoconcreto.setImageResource(R.drawable.icon_3_8_concreto)
        binding.titDisenoconcreto.text = "DISEÑO DE CONCRETO"
        binding.descDisenoconcreto.text = "Diseño de Mezcla de Concreto Hidráulico."





        // By this point every card has its listener, icon and text set, so the returned root is
        // fully populated before it is shown.
        return binding.root
    }

    /**
     * The system resolves an app for the https URL; when none can open it, startActivity throws
     * ActivityNotFoundException.
     */
    private fun openLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }
}
