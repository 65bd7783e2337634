/*
 * Draws a square chart of density against moisture content from values held in Proct1Res and
 * Proct1Pt1: a ruled grid with numeric labels, a curve through 100 points, four sample circles,
 * two guide lines to one point, and axis titles. onMeasure fixes the square side and the margins,
 * and onDraw runs the drawing steps in a fixed order. calcMaxMinRangos, called from drawGrilla,
 * rounds the data limits to whole steps that the later steps use to map values to pixels. The two
 * Paint objects are shared by all steps, so each step sets the color, width and text settings it
 * needs before drawing.
 */
package com.cylevel.proctor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.cylevel.proctor.datosresults.Proct1Pt1
import com.cylevel.proctor.datosresults.Proct1Res
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.round

//Representar en un plano cartesiano una curva
@Suppress("unused", "UNUSED_VARIABLE")
class AGrafProctor : View {
    /**
     * Set in init to match the parent width and wrap the height.
     */
    var params:ViewGroup.LayoutParams?=null
    /**
     * Offscreen bitmap and its canvas, recreated at each size change and filled with backcolor.
     */
    private var bitmap1: Bitmap? = null
    private var canvas1: Canvas? = null
    private val backcolor = ResourcesCompat.getColor(resources, R.color.white, null)
    private var boardColor = ResourcesCompat.getColor(resources, R.color.black, null)
    private var textColor = ResourcesCompat.getColor(resources, R.color.red2, null)
    private var textColor2 = ResourcesCompat.getColor(resources, R.color.c2, null)
    private var textColor3 = ResourcesCompat.getColor(resources, R.color.c3, null)
    private var markColor = ResourcesCompat.getColor(resources, R.color.blue, null)
    private val paint = Paint()
    private val paintText = Paint()
    /**
     * Width and height are still 0 while fields initialize, so these layout values start at 0 and
     * get real values only in onMeasure.
     */
    private var origenX = width * 3 / 16
    private var origenY = this.height - width * 3 / 16
    private var alturaGrilla = width * 3 / 4
    private var anchoGrilla = width * 3 / 4
    /**
     * Axis limits, ranges and steps written by calcMaxMinRangos; inter1 is the density step and
     * inter2 the moisture step.
     */
    private var minimoHum2 = 0.0
    private var maximoHum2 = 0.0
    private var minimoDens2 = 0.0
    private var maximoDens2 = 0.0
    private var rangoHum2 = 0.0
    private var inter2 = 0.0
    private var rangoDens2 = 0.0
    private var inter1 = 0.0
    private var cellSize = width / 3


    /**
     * Delegates to the two-argument constructor, which delegates to the three-argument one; init()
     * only assigns params, so running it in each body gives the same result.
     */
    constructor(context: Context) : this(context, null) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init() //llamada al método sin parámetros init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr) {
        init()
    }
    //Para cuando cambia al tamaño del TV
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Forces a square whose side is the smaller measured side. For a side of 800, origenX is
        // 150 and origenY is 650, and the grid is 600 wide and high, leaving 150 px left of and
        // below the grid for labels and titles and 50 px above it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        val dimension = min(width, height)

        origenX = dimension*3/16
        origenY = dimension - origenX
        alturaGrilla = dimension*3/4
        anchoGrilla = dimension*3/4

        cellSize = dimension/3
        setMeasuredDimension(dimension, dimension)
    }

    override fun onDraw(canvas: Canvas) {
        // STROKE set here makes the circles rings. Order matters: drawGrilla calls
        // calcMaxMinRangos, which sets the limits that the later steps map through, and later
        // steps paint over earlier ones.
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        this.drawGrilla(canvas)
        this.drawGrilla2(canvas)
        this.drawCurva(canvas)
        this.drawGuias(canvas)
        this.drawPuntos(canvas)
        this.drawTitEjes(canvas)
    }

    private fun init(){
        params = ViewGroup.LayoutParams( //Para hacer responsivo
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Recycles any previous bitmap before allocating one at the new w×h size, so only one is
        // held at a time.
        if (bitmap1 != null){
            bitmap1!!.recycle()
        }
        bitmap1 = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        canvas1 = Canvas(bitmap1!!)
        canvas1!!.drawColor(backcolor)
    }

    //Dibuja el tablero principal y las etiquetas de los ejes
    private fun drawGrilla(canvas: Canvas){
        paint.color = boardColor
        paint.strokeWidth = 3f
        paintText.color = textColor
        paintText.strokeWidth = 5f
        paintText.textSize = (origenX/8).toFloat()
        paintText.textAlign = Paint.Align.CENTER

        // Outer border of the plotting area, from (origenX, origenY - alturaGrilla) to (origenX +
        // anchoGrilla, origenY).
        canvas.drawRect(
            origenX.toFloat(),
            (origenY - alturaGrilla).toFloat(),
            (origenX + anchoGrilla).toFloat(),
            origenY.toFloat(), paint)
        //dibujar ejes y numeros del tablero
        calcMaxMinRangos()
        // divHum and divDens count the major steps across each axis; for moisture 11 to 19 with
        // step 1, divHum is 8, so lines fall every 600/8 = 75 px on a 600 px grid.
        val divHum = rangoHum2 / inter2
        val divDens = rangoDens2 / inter1
        val numHum = divHum.toInt()
        // Lines start at k = 1 because the left border already marks the minimum.
        if (numHum >= 1) {
            for (k in 1..numHum) {
                canvas.drawLine((origenX + anchoGrilla * k / divHum).toFloat(), origenY.toFloat(),
                    (origenX + anchoGrilla * k / divHum).toFloat(), (origenY - alturaGrilla).toFloat(), paint)
            }
        }
        if (numHum >= 0) {
            for (k in 0..numHum) {
                // Each label is minimoHum2 + k*inter2 rounded to one decimal, e.g. 11.0, 12.0 up
                // to 19.0, centered origenX/4 below the axis. The typeface is not reset here, so
                // labels use whatever drawTitEjes last set on paintText.
                val labelHum = round((minimoHum2 + k / divHum * rangoHum2)*10) / 10
                canvas.drawText(labelHum.toString(), (origenX + anchoGrilla * k / divHum).toFloat(),
                    (origenY + origenX / 4).toFloat(), paintText)
            }
        }
        // Right alignment ends each density label just left of the axis, at origenX - origenX/8.
        paintText.textAlign = Paint.Align.RIGHT
        val numDens = divDens.toInt()
        if (numDens >= 1) {
            for (m in 1..numDens) {
                canvas.drawLine(origenX.toFloat(),
                    (origenY - alturaGrilla * m / divDens).toFloat(),
                    (origenX + anchoGrilla).toFloat(),
                    (origenY - alturaGrilla * m / divDens).toFloat(), paint)
            }
        }
        if (numDens >= 0) {
            for (m in 0..numDens) {
                // Density labels keep up to three decimals, e.g. 1.65, 1.7, 1.75 for a minimum of
                // 1.65 and a step of 0.05; origenX/16 shifts each label down toward its line.
                val labelDens = round((minimoDens2 + m / divDens * rangoDens2)*1000) / 1000
                canvas.drawText(labelDens.toString(),
                    (origenX-origenX/8).toFloat() ,
                    (origenY - alturaGrilla * m / divDens + origenX/16).toFloat(), paintText)
            }
        }
    }
    //Dibuja las subdivisiones del tablero
    private fun drawGrilla2(canvas: Canvas){
        paint.color = boardColor
        paint.strokeWidth = 0.5f
        val divHum = rangoHum2/inter2
        val divDens = rangoDens2/inter1
        if (divHum*10 >= 1){
            for (m in 1 .. (divHum*10).toInt()){
                canvas.drawLine((origenX+anchoGrilla*m/(divHum*10)).toFloat(),
                    origenY.toFloat(),
                    (origenX+anchoGrilla*m/(divHum*10)).toFloat(),
                    (origenY-alturaGrilla).toFloat(), paint)
            }
        }
        if (divDens*10 >= 1){
            for (k in 1..(divDens*10).toInt()){
                canvas.drawLine(origenX.toFloat(),
                    (origenY-alturaGrilla*k/(divDens*10)).toFloat(),
                    (origenX+anchoGrilla).toFloat(),
                    (origenY-alturaGrilla*k/(divDens*10)).toFloat(),
                    paint)
            }
        }
    }

    //Dibuja la curva
    private fun drawCurva(canvas: Canvas){
        paint.color = markColor
        paint.strokeWidth = 8f
        // Each i from 1 to 99 adds the segment from point i-1 to point i as four floats, and i =
        // 100 adds point 99 alone. The list holds 99*4 + 2 = 398 floats, so datosCurvaHum and
        // datosCurvaDens need at least 100 entries each. Moisture 15 with minimum 11 and range 8
        // maps to x = 150 + 600*4/8 = 450.
        val lineasC1 = ArrayList<Float>()
        for (i in 1 until 101){
            if (i<100){
                lineasC1.add((origenX+anchoGrilla*
                        (Proct1Res.datosCurvaHum[i-1]- minimoHum2)/rangoHum2).toFloat())
                // The vertical mapping uses anchoGrilla, which onMeasure sets equal to
                // alturaGrilla; density 1.75 with minimum 1.65 and range 0.2 maps to 650 - 300 =
                // 350.
                lineasC1.add((origenY-anchoGrilla*
                        (Proct1Res.datosCurvaDens[i-1]- minimoDens2)/rangoDens2).toFloat())
                lineasC1.add((origenX+anchoGrilla*
                        (Proct1Res.datosCurvaHum[i]- minimoHum2)/rangoHum2).toFloat())
                lineasC1.add((origenY-anchoGrilla*
                        (Proct1Res.datosCurvaDens[i]- minimoDens2)/rangoDens2).toFloat())
            }else {
                lineasC1.add((origenX+anchoGrilla*
                        (Proct1Res.datosCurvaHum[i-1]- minimoHum2)/rangoHum2).toFloat())
                lineasC1.add((origenY-anchoGrilla*
                        (Proct1Res.datosCurvaDens[i-1]- minimoDens2)/rangoDens2).toFloat())

            }
        }
        // drawLines takes four floats per line, so a count of 398 draws 99 segments and skips the
        // last two floats.
        canvas.drawLines(lineasC1.toFloatArray(), 0, 398, paint)
        // Builds the same point list again and draws it with the same paint.
        val lineasC2 = ArrayList<Float>()
        for (i in 1 until 101){
            if (i<100){
                lineasC2.add((origenX+anchoGrilla*
                        (Proct1Res.datosCurvaHum[i-1]- minimoHum2)/rangoHum2).toFloat())
                lineasC2.add((origenY-anchoGrilla*
                        (Proct1Res.datosCurvaDens[i-1]- minimoDens2)/rangoDens2).toFloat())
                lineasC2.add((origenX+anchoGrilla*
                        (Proct1Res.datosCurvaHum[i]- minimoHum2)/rangoHum2).toFloat())
                lineasC2.add((origenY-anchoGrilla*
                        (Proct1Res.datosCurvaDens[i]- minimoDens2)/rangoDens2).toFloat())
            }else {
                lineasC2.add((origenX + anchoGrilla *
                        (Proct1Res.datosCurvaHum[i - 1] - minimoHum2) / rangoHum2).toFloat())
                lineasC2.add((origenY - anchoGrilla *
                        (Proct1Res.datosCurvaDens[i - 1] - minimoDens2) / rangoDens2)
                    .toFloat())
            }
        }
        canvas.drawLines(lineasC2.toFloatArray(), 0, 398, paint)
    }

    private fun drawPuntos(canvas: Canvas?){
        paint.color = textColor
        paint.strokeWidth = 3f
        // Each circle centers on one sample point, mapped as the curve is, with radius origenX/16,
        // about 9 px when origenX is 150.
        canvas?.drawCircle((origenX+anchoGrilla*
                (Proct1Res.datosPt1Hum- minimoHum2)/rangoHum2).toFloat(),
            (origenY-alturaGrilla*
                    (Proct1Res.datosPt1Dens- minimoDens2)/rangoDens2).toFloat(),
            (origenX/16).toFloat(), paint)
        canvas?.drawCircle((origenX+anchoGrilla*
                (Proct1Res.datosPt2Hum- minimoHum2)/rangoHum2).toFloat(),
            (origenY-alturaGrilla*
                    (Proct1Res.datosPt2Dens- minimoDens2)/rangoDens2).toFloat(),
            (origenX/16).toFloat(), paint)
        canvas?.drawCircle((origenX+anchoGrilla*
                (Proct1Res.datosPt3Hum- minimoHum2)/rangoHum2).toFloat(),
            (origenY-alturaGrilla*
                    (Proct1Res.datosPt3Dens- minimoDens2)/rangoDens2).toFloat(),
            (origenX/16).toFloat(), paint)
        canvas?.drawCircle((origenX+anchoGrilla*
                (Proct1Res.datosPt4Hum- minimoHum2)/rangoHum2).toFloat(),
            (origenY-alturaGrilla*
                    (Proct1Res.datosPt4Dens- minimoDens2)/rangoDens2).toFloat(),
            (origenX/16).toFloat(), paint)
    }
    private fun drawGuias(canvas: Canvas?){
        paint.color = textColor
        paint.strokeWidth = 4f
        // The horizontal line runs from the density axis at tabla[57] to the x of tabla[58], and
        // the vertical one rises from the moisture axis to the same point, so both meet at
        // (tabla[58], tabla[57]).
        canvas?.drawLine(origenX.toFloat(),
            (origenY-alturaGrilla*(Proct1Pt1.tabla[57].toDouble()- minimoDens2)/rangoDens2).toFloat(),
            (origenX+anchoGrilla*(Proct1Pt1.tabla[58].toDouble()- minimoHum2)/rangoHum2).toFloat(),
            (origenY-alturaGrilla*(Proct1Pt1.tabla[57].toDouble() - minimoDens2)/rangoDens2).toFloat(),
            paint)
        canvas?.drawLine((origenX+anchoGrilla*(Proct1Pt1.tabla[58].toDouble()- minimoHum2)/rangoHum2).toFloat(),
            origenY.toFloat(),
            (origenX+anchoGrilla*(Proct1Pt1.tabla[58].toDouble()- minimoHum2)/rangoHum2).toFloat(),
            (origenY-alturaGrilla*(Proct1Pt1.tabla[57].toDouble()- minimoDens2)/rangoDens2).toFloat(),
            paint)
    }
    private fun drawTitEjes(canvas: Canvas?){
        paintText.color = textColor
        paintText.strokeWidth = 5f
        // A text size of origenX/5, 30 for origenX 150, puts each title three text heights outside
        // its axis: 90 px below the bottom axis and 90 px left of the left axis.
        paintText.textSize = (origenX/5).toFloat()
        paintText.textAlign = Paint.Align.CENTER
        paintText.typeface = Typeface.DEFAULT_BOLD
        val pathIz = Path()
        pathIz.moveTo(origenX.toFloat(), origenY.toFloat() + paintText.textSize*3)
        pathIz.lineTo(origenX.toFloat() + anchoGrilla, origenY.toFloat() + paintText.textSize*3)
        canvas?.drawTextOnPath("Contenido de Humedad (%)", pathIz, 0f, 0f, paintText)
        // This path runs from the bottom of the grid to its top, so the density title reads
        // upward, centered on the grid height.
        val pathVer = Path()
        pathVer.moveTo(origenX - paintText.textSize*3, origenY.toFloat())
        pathVer.lineTo(origenX - paintText.textSize*3, origenY-alturaGrilla.toFloat())
        canvas?.drawTextOnPath("Densidad (g/cm\u00B3)", pathVer, 0f, 0f, paintText)

    }

    /**
     * Each of four passes targets a division count of 4, 6, 8 or 10, picks a step, floors the
     * minimum and raises the maximum to multiples of it. Each pass overwrites the shared fields,
     * so what remains comes from the last pass, which divides the range by 10.
     */
    fun calcMaxMinRangos(){
        //Establecer minimos y máximos acompasados en la grafica
        var valNumDec =0.0
        var interDens = 0.0
        // Density works in thousandths so its steps come from whole powers of ten and their
        // halves.
        val rangoDensMin= (Proct1Res.maximoDens- Proct1Res.minimoDens)*1000
        for (i in 0..3) {
            valNumDec = rangoDensMin / (4 + 2 * i)
            // Candidates run from 10^19 down to 1, and each passing test overwrites interDens, so
            // the step is the smallest power of ten or half of one still above valNumDec. For
            // 1.652 to 1.834 the range is 182 and the last pass tests 18.2: 100 and 50 pass, 10
            // fails, so interDens is 50.
            for (k in 1..20) {
                if (valNumDec < 10.0.pow(20 - k)){
                    interDens = 10.0.pow(20 - k)
                    // toInt truncates toward zero, so a negative minimum subtracts one step to
                    // land below it; 1652/50 truncates to 33, giving 1650.
                    minimoDens2 = if (Proct1Res.minimoDens*1000 >= 0){
                        ((Proct1Res.minimoDens*1000) / interDens).toInt() * interDens
                    }else{
                        (((Proct1Res.minimoDens*1000) / interDens).toInt() - 1)* interDens
                    }
                }
                if (valNumDec < 10.0.pow(20 - k)/2){
                    interDens = 10.0.pow(20 - k)/2
                    minimoDens2 = if (Proct1Res.minimoDens*1000 >= 0){
                        ((Proct1Res.minimoDens*1000) / interDens).toInt() * interDens
                    }else{
                        (((Proct1Res.minimoDens*1000) / interDens).toInt() - 1) * interDens

                    }
                }
            }
            // Candidates go from 19 steps above the minimum down to 0, so the last one reaching
            // the maximum is the smallest, e.g. 1650 + 4*50 = 1850 for 1834.
            for (j in 1..20){
                if(minimoDens2 + (20 - j) * interDens >= (Proct1Res.maximoDens *1000)){
                    maximoDens2 = minimoDens2 + (20 - j) * interDens

                }
            }
            // Back to data units: 1.65 to 1.85 with step 0.05 and range 0.2, which gives four
            // major divisions.
            maximoDens2 = maximoDens2 / 1000
            minimoDens2 = minimoDens2 / 1000
            inter1 = interDens / 1000
            rangoDens2 = maximoDens2 - minimoDens2
        }
        //Minimo y maximo de humedad acompasados en las divisiones del tablero
        var interHum = 0.0
        // Moisture stays in its own units; the candidates are 100, 10 and 1 and their halves, so
        // the smallest step is 0.5.
        val rangoHumMin= Proct1Res.maximoHum- Proct1Res.minimoHum

        for (i in 0..3) {
            valNumDec = rangoHumMin / (4 + 2 * i)
            // For 11.3 to 18.9 the range is 7.6 and the last pass tests 0.76: 100, 50, 10, 5 and 1
            // pass and 0.5 fails, so the step is 1, the minimum 11 and the maximum 19.
            for (k in 1..3) {
                if (valNumDec < 10.0.pow(3 - k)){
                    interHum = 10.0.pow(3 - k)

                    minimoHum2 = if (Proct1Res.minimoHum >= 0){
                        (((Proct1Res.minimoHum) / interHum).toInt()) * interHum
                    }else{
                        ((((Proct1Res.minimoHum )/ interHum).toInt() - 1))* interHum
                    }
                }
                if (valNumDec < 10.0.pow(3 - k)/2){
                    interHum = 10.0.pow(3 - k)/2
                    minimoHum2 = if (Proct1Res.minimoHum >= 0){
                        (((Proct1Res.minimoHum) / interHum).toInt()) * interHum
                    }else{
                        ((((Proct1Res.minimoHum) / interHum).toInt() - 1))* interHum
                    }
                }
            }
            for (j in 1..20){
                if(minimoHum2 + (20 - j) * interHum >= (Proct1Res.maximoHum)){
                        maximoHum2 = minimoHum2 + (20 - j) * interHum
                }
            }

            rangoHum2 = maximoHum2 - minimoHum2
            inter2 = interHum
        }
    }
}
