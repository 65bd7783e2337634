package com.cylevel.proctor

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

/**
 * The suppression covers the deprecated no-argument Handler() constructor and FLAG_FULLSCREEN used
 * below.
 */
@Suppress("DEPRECATION")
class SplashProctor : AppCompatActivity() {

    private val SPLASH_TIME_OUT : Long = 3000//Set 3 Seg = 3000
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls, or they find no views.
        setContentView(R.layout.activity_splash_proctor)

        //Pantalla Completa, se quita el Titulo y la parte de la bateria de la Aplicacion
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)

        //Variables para los animation
        var splashTit = findViewById<TextView>(R.id.splashTit) //Aplicacion
        var splashScreenImage2 = findViewById<ImageView>(R.id.SplashScreenImage2) //Imagen Casco
        var splashScreenFondo1 = findViewById<ImageView>(R.id.SplashScreenFondo1) //Fondo Naranja
        var splashScreenFondo2 = findViewById<ImageView>(R.id.SplashScreenFondo2) //Fondo Azul
        var ray1 = findViewById<TextView>(R.id.ray1) //Lineas 1
        var ray2 = findViewById<TextView>(R.id.ray2) //Lineas 2
        var ray3 = findViewById<TextView>(R.id.ray3) //Lineas 3

        //Animaciones ----------------------------------------------------------------------------------------------

        val Aparec = AnimationUtils.loadAnimation(this, R.anim.aparec)
        // Each view gets its own loaded Animation so each one runs on its own timing.
        val Aparec2 = AnimationUtils.loadAnimation(this, R.anim.side_side4)
        val Aparec3 = AnimationUtils.loadAnimation(this, R.anim.side_side3)
        val Aparec4 = AnimationUtils.loadAnimation(this, R.anim.side_side5)
        val Aparec5 = AnimationUtils.loadAnimation(this, R.anim.side_side6)
        val Aparec6 = AnimationUtils.loadAnimation(this, R.anim.side_side7)


        //Pasa el recurso Animacion al objeto
        splashTit.startAnimation(Aparec)
        // The title and the helmet image share one Animation instance, so they start and move in
        // step.
        splashScreenImage2.startAnimation(Aparec)
        splashScreenFondo1.startAnimation(Aparec2)
        splashScreenFondo2.startAnimation(Aparec3)
        ray1.startAnimation(Aparec4)
        ray2.startAnimation(Aparec5)
        ray3.startAnimation(Aparec6)
        //------------------------------------------------------------------------------------------------------------

        handler.postDelayed({ //Finalizar la activity tras 2Segundos y pasar al MainActivity
            // This runs 2000 ms after onCreate whatever the animations' length, so longer
            // animations are cut off.
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing drops the splash from the back stack, so Back from MainActivity does not
            // return here.
            finish()
        }, 2000)

    }

    override fun onDestroy() {
        // Leaving the splash before the 2 s drops the pending start of MainActivity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
