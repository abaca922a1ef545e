/*
 * Lists the hot words from BaobeiUtil in a vertical RecyclerView and opens SearchWebActivity for
 * the tapped word. The list is read once in onCreate, and the adapter keeps using that list.
 */
package com.talrator.common.baobei

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.base.R
import com.talrator.common.widget.TitleBar

/**
 * The hot words; a tap searches the word.
 */
class WordsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_words)
        findViewById<TitleBar>(R.id.layout_title).setTitle("热门搜索")
        val words = BaobeiUtil.getInstance().words
        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                // Each row is an anonymous holder over item_word; its text view is looked up with
                // findViewById on every bind, not cached.
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_word, parent, false)
                ) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    holder.itemView.findViewById<TextView>(R.id.tv_word).text = words[position]
                    // The position is captured at bind time; because the list never changes here,
                    // the row still maps to the same word.
                    holder.itemView.setOnClickListener { open(words[position]) }
                }

                // An empty word list shows no rows.
                override fun getItemCount() = words.size
            }
        }
    }

    private fun open(word: String) {
        startActivity(Intent(this, SearchWebActivity::class.java).putExtra("word", word))
    }
}
