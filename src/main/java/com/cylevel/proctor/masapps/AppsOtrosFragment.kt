/*
 * Builds a page of six cards for hydraulics, traffic-rule and polygon-area apps, each opening the
 * matching Google Play listing when tapped. onCreateView inflates the binding and, card by card,
 * sets a click listener on the cv view that forwards a fixed URL to openLink, then sets the icon
 * from a drawable and the title and description from literal strings. openLink turns the URL into
 * an ACTION_VIEW intent and starts it, leaving the choice of handling app to the system.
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
import com.cylevel.proctor.databinding.FragmentAppsOtrosBinding

class AppsOtrosFragment : Fragment() {
    /**
     * Holds the inflated views; only valid after onCreateView has run.
     */
    lateinit var binding: FragmentAppsOtrosBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's layoutInflater and no parent; the container is not used
        // here, and the fragment manager attaches the returned root.
        binding = FragmentAppsOtrosBinding.inflate(layoutInflater)

        binding.cvCanales.setOnClickListener {
            // The id parameter names the store package to show, and hl=es_419 requests the Latin
            // American Spanish store page.
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.canales&hl=es_419")
        }

        binding.imgCanales.setImageResource(R.drawable.icon_5_1_canales)
        // Only the icon comes from a resource; the title and description are hard-coded strings,
        // so changing a card means editing these three lines plus the URL above.
        binding.titCanales.text = "HIDRAULICA CANALES"
        binding.descCanales.text = "Realice cálculos de problemas frecuentes sobre hidráulica de canales."

        binding.cvMultas.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.multasperu&hl=es_419")
        }

        binding.imgMultas.setImageResource(R.drawable.icon_5_2_multas)
        binding.titMultas.text = "MULTAS PERU"
        binding.descMultas.text = "Conoce las multas por infracciones de transito en Perú."

        binding.cvBrevete.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.simulacrobrevete&hl=es_419")
        }

        binding.imgBrevete.setImageResource(R.drawable.icon_5_3_brevete)
        binding.titBrevete.text = "SIMULACRO EXAMEN PERÚ 2024"
        binding.descBrevete.text = "Aplicación para la preparación para el Examen de Manejo en Peru."

        binding.cvAreaPolig.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.areacoord&hl=es_419")
        }

        binding.imgAreaPolig.setImageResource(R.drawable.icon_5_4_area_polig)
        binding.titAreaPolig.text = "AREA POLIGONOS COORDENADAS"
        binding.descAreaPolig.text = "Calculo de Area de Poligonos."

        binding.cvPoligonos.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.poligonos&hl=es_419")
        }

        binding.imgPoligonos.setImageResource(R.drawable.icon_5_5_poligonos)
        binding.titPoligonos.text = "AREA Y PERIMETRO DE POLIGONOS"
        binding.descPoligonos.text = "Calcula area y perimetro de poligonos."

        binding.cvSenalizacion.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.senalizacion&hl=es_419")
        }

        binding.imgSenalizacion.setImageResource(R.drawable.icon_5_6_senalizacion)
        binding.titSenalizacion.text = "SEÑALIZACION PERÚ"
        binding.descSenalizacion.text = "Proporciona la descripción de las señales de tránsito en el Perú."


        return binding.root
    }

    /**
     * A URL that no installed app can open makes startActivity throw ActivityNotFoundException.
     */
    private fun openLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }
}
