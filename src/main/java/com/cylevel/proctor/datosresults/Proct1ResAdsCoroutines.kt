package com.cylevel.proctor.datosresults

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// para cargar los anuncios
suspend fun Proct1Res.loadAds() {
	var count = 0
	withContext(Dispatchers.Main) {
		initAds()
		count = 0
	}
	// espera hasta que sea cargado el anuncio interstisial (máximo 100 intentos)
	while (mInterstitialAd == null && count < 100) {
		// Waits up to 100 times 100 ms, about 10 seconds; after that the steps below run even if
		// no ad loaded.
		count++
		delay(100)
	}
	// una vez cargado, procede a mostrar
	withContext(Dispatchers.Main) {
		Proct1Pt1.mdsOchOK = true
		Proct1Res.calcularOCH()
		frameD.isEnabled = true
		frameP.visibility = View.GONE
		showAds()
	}
}
