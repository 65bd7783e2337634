/*
 * Holds one record of text inputs: a header, four numbered groups of seven fields, each with a
 * volume and several weights, and a closing group of five fields starting with checkCorr. The
 * class only carries the values; any parsing or arithmetic happens in code that reads it.
 */
package com.cylevel.proctor.dataclass

/**
 * Every property is a mutable String, so blank or non-numeric entries are stored as typed and must
 * be checked before conversion. The generated equals, hashCode and copy cover all properties.
 */
data class dataProctor1 (
    var nom_arch1:String,
    var ubic: String,
    var fecha:String,
    var num_capas1:String,
    var num_golpes1:String,
    var p_suelo_hum1:String,
    var p_molde_base1:String,
    var vol_molde1:String,
    var num_tara1:String,
    var p_suelo_hum_tara1:String,
    var p_suelo_seco_tara1:String,
    var p_tara1:String,
    var p_suelo_hum2:String,
    var p_molde_base2:String,
    var vol_molde2:String,
    var num_tara2:String,
    var p_suelo_hum_tara2:String,
    var p_suelo_seco_tara2:String,
    var p_tara2:String,
    var p_suelo_hum3:String,
    var p_molde_base3:String,
    var vol_molde3:String,
    var num_tara3:String,
    var p_suelo_hum_tara3:String,
    var p_suelo_seco_tara3:String,
    var p_tara3:String,
    var p_suelo_hum4:String,
    var p_molde_base4:String,
    var vol_molde4:String,
    var num_tara4:String,
    var p_suelo_hum_tara4:String,
    var p_suelo_seco_tara4:String,
    var p_tara4:String,
    var checkCorr:String,
    var porc_grava:String,
    var pe_grava:String,
    var pe_agua:String,
    var hum_grava:String
)
