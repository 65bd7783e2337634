/*
 * Shows a fixed list of five engineering-app cards and sends the user to each app's Google Play
 * page when its card is tapped. onCreateView inflates the view binding. For each card it attaches
 * a click listener that passes a hard-coded store URL to openLink, then fills the card's icon,
 * title and description. openLink wraps the URL in an ACTION_VIEW intent and starts it, so the
 * system picks the app that opens the page.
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
import com.cylevel.proctor.databinding.FragmentAppsEstructurasBinding

class AppsEstructurasFragment : Fragment() {
    /**
     * Assigned only in onCreateView; reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAppsEstructurasBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the inflater and
        // container parameters go unused; the fragment manager attaches the returned root to the
        // container.
        binding = FragmentAppsEstructurasBinding.inflate(layoutInflater)

        binding.cvSismo.setOnClickListener {
            // The id query parameter is the package name of the app whose store page opens, and
            // hl=es_419 asks for the page in Latin American Spanish.
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.sismoe_030&hl=es_419")
        }

        binding.imgSismo.setImageResource(R.drawable.icon_2_1_sismo)
        binding.titSismo.text = "SISMO E-030"
        binding.descSismo.text = "Calcule la fuerza cortante en la base para un análisis sísmico según norma E-030."

        binding.cvTijerales.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.armadurasplanas&hl=es_419")
        }

        binding.imgTijerales.setImageResource(R.drawable.icon_2_2_tijerales)
        binding.titTijerales.text = "TIJERALES - ARMADURAS 2D"
        binding.descTijerales.text = "Calculo de fuerzas axiales y desplazamientos en Tijerales y Armaduras planas."

        binding.cvConcretoArmado.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.concretoarmado&hl=es_419")
        }

        binding.imgConcretoArmado.setImageResource(R.drawable.icon_2_3_concreto)
        binding.titConcretoArmado.text = "CONCRETO ARMADO"
        binding.descConcretoArmado.text = "Diseño de Vigas, columnas y losas aligeradas de Concreto Armado."

        binding.cvAs3d.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.aps3d&hl=es_419")
        }

        binding.imgAs3d.setImageResource(R.drawable.icon_2_4_a3ds)
        binding.titAs3d.text = "ANALISIS SISMICO PSEUDO 3D"
        binding.descAs3d.text = "Calcule distorciones de entrepiso, distorsiones y fuerzas cortantes en muros."

        binding.cvAreaCoord.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.areaprop&hl=es_419")
        }

        binding.imgAreaCoord.setImageResource(R.drawable.icon_2_5_areacoord)
        binding.titAreaCoord.text = "PROPIEDADES DE AREAS PLANAS"
        binding.descAreaCoord.text = "Calculo de área, momentos de Inercia de áreas planas."

        return binding.root
    }

    /**
     * If no installed app can handle the URL, startActivity throws ActivityNotFoundException.
     */
    private fun openLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }
}
