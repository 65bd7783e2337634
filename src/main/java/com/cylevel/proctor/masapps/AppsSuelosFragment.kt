/*
 * Shows the soil-related app page as five cards: onCreateView inflates the layout, then for each
 * card sets its icon, title and description and attaches a click listener that hands that app's
 * store address to openLink. openLink turns the address into an ACTION_VIEW intent, so the system
 * chooses which installed app shows the page.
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
import com.cylevel.proctor.databinding.FragmentAppsSuelosBinding

class AppsSuelosFragment : Fragment() {
    /**
     * Assigned only in onCreateView, so any access before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAppsSuelosBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The single-argument inflate does not attach the view to container, so the ViewPager2
        // that hosts this fragment can attach the returned root itself.
        binding = FragmentAppsSuelosBinding.inflate(layoutInflater)
        // Each card (cv prefix) gets its own listener with a fixed address, so tapping a card
        // opens the listing for the app described by that card's img, tit and desc views.
        binding.cvCapport.setOnClickListener{
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.capport&hl=es_419")
        }
        binding.imgCapport.setImageResource(R.drawable.icon_4_1_capport)
        binding.titCapport.text = "CAPACIDAD PORTANTE SUELOS"
        binding.descCapport.text = "Calcule la capacidad portante de suelos."
        binding.cvTaludes.setOnClickListener{
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.estabilidadtaludes&hl=es_419")
        }
        binding.imgTaludes.setImageResource(R.drawable.icon_4_2_taludes)
        binding.titTaludes.text = "ESTABILIDAD DE TALUDES"
        binding.descTaludes.text = "Calcule el factor de seguridad de taludes por los métodos de Bishop y Fellenius."
        binding.cvClasificacion.setOnClickListener{
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.cdssucs_aashto&hl=es_419")
        }
        binding.imgClasificacion.setImageResource(R.drawable.icon_4_3_clasif)
        binding.titClasificacion.text = "CLASIFICACION SUCS - AASHTO"
        binding.descClasificacion.text = "Clasificación de suelos por Sistemas SUCS y AASHTO."
        binding.cvMuroc.setOnClickListener{
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.murocontencion&hl=es_419")
        }
        binding.imgMuroc.setImageResource(R.drawable.icon_4_4_mc)
        binding.titMuroc.text = "MUROS DE CONTENCION"
        binding.descMuroc.text = "Calcule el F.S. de muros de contención por deslizamiento, volteo y capacidad de carga."
        binding.cvMtc.setOnClickListener{
            openLink("https://play.google.com/store/apps/details?id=com.cylevel.suelostropicales&hl=es_419")
        }
        binding.imgMtc.setImageResource(R.drawable.icon_4_5_mct)
        binding.titMtc.text = "CLASIFICACION MCT"
        binding.descMtc.text = "Clasifique suelos tropicales mediante el sistema de clasificación MCT (miniatura compactado tropical)."

        return binding.root
    }
    /**
     * Uri.parse does not check the string, and no intent filter or package is set, so Android
     * picks whichever installed app handles the address, such as the store app or a browser.
     */
    private fun openLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }
}
